package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Initialization callback with an empty body. Ad loading never waits on it.
 */
public final class SieraAdInitListener implements b_2 {

    @Override
    public final void a() {

    }
}
