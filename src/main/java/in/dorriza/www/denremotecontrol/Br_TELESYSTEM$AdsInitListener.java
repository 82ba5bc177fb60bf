package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Ignores the callback; onCreate does not wait for it.
 */
public final class Br_TELESYSTEM$AdsInitListener implements b_2 {
    @Override
    public final void a() {}
}
