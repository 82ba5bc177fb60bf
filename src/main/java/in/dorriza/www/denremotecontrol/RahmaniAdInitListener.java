package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * An empty callback, and nothing in the activity waits on it being called.
 */
public final class RahmaniAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
