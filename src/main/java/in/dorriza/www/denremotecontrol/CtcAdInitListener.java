package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback for MobileAds.a. The banner request in Br_CTC does not wait for it.
 */
public final class CtcAdInitListener implements b_2 {
    @Override
    public final void a() {
        // Initialization completed — no action required.
    }
}
