package in.dorriza.www.denremotecontrol;

import y4.b_2;

/** Listener passed to the Mobile Ads SDK initialization. */
public final class AdsInitListener implements b_2 {
    /**
     * Empty: initialization completion is ignored and nothing waits for it.
     */
    @Override
    public void a() {
    }
}
