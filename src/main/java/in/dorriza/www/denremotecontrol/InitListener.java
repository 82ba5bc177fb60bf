package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Its callback is empty, so nothing in onCreate waits on it.
 */
public final class InitListener implements b_2 {
    @Override
    public final void a() { }
}
