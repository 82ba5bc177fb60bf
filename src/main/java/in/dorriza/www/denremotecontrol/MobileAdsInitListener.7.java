package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to the MobileAds initialization in remfrag6; a() does nothing.
 */
public final class MobileAdsInitListener implements b_2 {
    @Override
    public void a() {
    }
}
