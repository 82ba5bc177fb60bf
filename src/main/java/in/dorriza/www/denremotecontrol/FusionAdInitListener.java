package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in Br_FUSION.onCreate. It keeps no state.
 */
public final class FusionAdInitListener implements b_2 {
    @Override
    public final void a(){
        // Nothing to do once initialization completes.
    }
}
