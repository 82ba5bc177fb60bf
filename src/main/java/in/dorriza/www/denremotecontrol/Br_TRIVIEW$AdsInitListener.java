package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Its callback has an empty body; nothing waits on it or reacts to it.
 */
public final class Br_TRIVIEW$AdsInitListener
implements b_2 {
    @Override
    public final void a() {
    }
}
