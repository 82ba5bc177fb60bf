package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Mobile Ads initialisation callback; completion is ignored and needs no action.
 */
public final class AdInitListener implements b_2 {
    @Override public void a() {}
}
