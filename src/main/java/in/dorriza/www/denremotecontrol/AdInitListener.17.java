package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Completion is ignored; remfrag58 requests its banner without waiting for it.
 */
public final class AdInitListener implements b_2 {

    @Override
    public final void a() {

    }
}
