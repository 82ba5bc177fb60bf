package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds in remfrag94.onCreate. a() ignores the completion.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
