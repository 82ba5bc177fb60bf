package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in onCreate. Its a() body is empty, so calls do nothing.
 */
public final class Br_SUPERSONIC$AdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
