package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The completion callback does nothing, and ad loading never waits on it.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
