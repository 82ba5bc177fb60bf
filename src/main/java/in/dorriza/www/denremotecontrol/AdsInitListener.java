package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a; the body is empty, and no code here depends on it running.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {

    }
}
