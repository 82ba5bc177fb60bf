package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in Br_FURRION.onCreate. It keeps no state.
 */
public final class FurrionAdInitListener implements b_2 {
    @Override
    public final void a(){
        // Nothing to do once initialization completes.
    }
}
