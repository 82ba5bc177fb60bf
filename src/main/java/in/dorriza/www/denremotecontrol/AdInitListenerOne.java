package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Ignores the callback; the ad load in Br_BAXEL does not wait for it.
 */
public final class AdInitListenerOne implements b_2 {
    @Override
    public final void a() {

    }
}
