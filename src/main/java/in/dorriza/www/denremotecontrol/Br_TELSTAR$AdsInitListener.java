package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Ignores the callback; onCreate goes on without waiting for it.
 */
public final class Br_TELSTAR$AdsInitListener implements b_2 {
    @Override
    public final void a() {}
}
