package in.dorriza.www.denremotecontrol;

import y4.b_2;

/** No-op initialization listener for MobileAds. */
public final class AdInitListener implements b_2 {
    /**
     * Initialization completion is ignored; nothing waits on it.
     */
    @Override public final void a() {}
}
