package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Called when ad initialization completes. No action is taken.
 */
final class AdsInitListener implements b_2 {

    AdsInitListener() {}

    @Override
    public void a() {
    }
}
