package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty: the Br_ screens request banners without waiting for this callback.
 */
public final class AdInitListener implements b_2 {
    // Nothing to do once the ads SDK has been initialised.
    @Override
    public final void a() {
    }
}
