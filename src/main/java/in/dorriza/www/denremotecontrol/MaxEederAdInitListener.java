package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Callback passed to MobileAds.a by Br_MAXEEDER. a() does nothing.
 */
public final class MaxEederAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
