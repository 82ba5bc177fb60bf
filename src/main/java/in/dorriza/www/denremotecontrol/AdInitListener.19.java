package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Initialisation callback for the ad SDK. It deliberately does nothing on completion.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {

    }
}
