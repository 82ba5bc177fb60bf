package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback: nothing in this activity waits for it to finish.
 */
public final class Br_GHIA$AdInitListener implements b_2  {
    @Override
    public final void a() {}
}
