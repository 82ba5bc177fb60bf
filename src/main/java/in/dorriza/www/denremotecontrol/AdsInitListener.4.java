package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * This callback has an empty body, so the initialization result is ignored.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
