package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag41.onCreate; its callback does nothing.
 */
public final class AdEventListener implements b_2 {
    @Override public final void a() {
    }
}
