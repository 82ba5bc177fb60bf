package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The callback passed to MobileAds.a in Br_MAGICPLUS; a() does nothing.
 */
public final class BrandMagicPlusAdsInitListener implements b_2 {
    @Override
    public void a() {
    }
}
