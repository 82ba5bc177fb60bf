package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Implements b_2 with an empty a(); any completion is ignored.
 */
public final class AdInitListener implements b_2 {

    @Override
    public final void a() {

    }

}
