package in.dorriza.www.denremotecontrol;

import y4.b_2;

// MobileAds init listener - does nothing.
public final class EmptyAdInitListener implements b_2 {
    /**
     * Passed to MobileAds.a in remfrag80; a() ignores completion, so nothing waits on it.
     */
    public EmptyAdInitListener() {}
    @Override
    public void a() { }
}
