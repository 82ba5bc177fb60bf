package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in onCreate; a() is empty, so nothing waits on it.
 */
public final class CenturyAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
