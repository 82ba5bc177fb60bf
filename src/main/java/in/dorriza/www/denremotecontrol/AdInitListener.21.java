package in.dorriza.www.denremotecontrol;

import y4.b_2;

/** Initialization callback that does nothing. */
public final class AdInitListener implements b_2 {
    /**
     * Empty, so remfrag79.onCreate loads its banner without waiting for this.
     */
    @Override
    public void a() { }
}
