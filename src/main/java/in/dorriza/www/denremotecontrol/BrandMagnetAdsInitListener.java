package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The callback passed to MobileAds.a in Br_MAGNET; a() does nothing.
 */
public final class BrandMagnetAdsInitListener implements b_2 {
    @Override
    public void a() {
    }
}
