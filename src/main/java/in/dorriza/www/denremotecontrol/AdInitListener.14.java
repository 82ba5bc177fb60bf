package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in onCreate; its only callback does nothing.
 */
public final class AdInitListener implements b_2 {

    @Override
    public final void a() {
    }
}
