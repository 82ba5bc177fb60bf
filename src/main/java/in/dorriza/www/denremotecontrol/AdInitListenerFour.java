package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Ignores the callback; the ad load in Br_BEC does not wait for it.
 */
public final class AdInitListenerFour implements b_2 {
    @Override
    public final void a() {

    }
}
