package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Callback passed to MobileAds in remfrag54; its single method does nothing.
 */
public final class AdsInitListener implements b_2 {

    @Override
    public final void a() {
    }
}
