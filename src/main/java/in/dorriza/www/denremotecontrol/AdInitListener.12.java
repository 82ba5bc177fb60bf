package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a from remfrag24; its callback does nothing.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
