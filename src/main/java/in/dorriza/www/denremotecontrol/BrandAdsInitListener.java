package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The callback passed to MobileAds.a in Br_M; a() does nothing.
 */
public final class BrandAdsInitListener implements b_2 {
    @Override
    public void a() {
    }
}
