package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed in onCreate; its callback does nothing, so no step depends on it.
 */
public final class DoraAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }

}
