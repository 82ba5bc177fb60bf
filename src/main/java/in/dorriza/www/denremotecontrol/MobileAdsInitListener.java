package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The callback does nothing. onCreate requests its ad without waiting for it.
 */
public final class MobileAdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
