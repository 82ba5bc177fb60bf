package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds initialization; completion needs no handling here.
 */
public class MobileAdsInitListener implements b_2 {

    @Override
    public void a() {
        // Nothing to do when initialization completes
    }
}
