package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag18.onCreate; a() has no effect.
 */
final class MobileAdsInitListener implements b_2 {
    @Override
    public void a() {
    }
}
