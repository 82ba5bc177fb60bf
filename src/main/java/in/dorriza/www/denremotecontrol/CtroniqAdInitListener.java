package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback for MobileAds.a. The banner request in Br_CTRONIQ does not wait for it.
 */
public final class CtroniqAdInitListener implements b_2 {
    @Override
    public final void a() {
        // Initialization completed — no action required.
    }
}
