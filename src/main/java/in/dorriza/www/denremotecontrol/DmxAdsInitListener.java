package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed from onCreate; its callback is empty, so completion triggers no further step.
 */
public final class DmxAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }

}
