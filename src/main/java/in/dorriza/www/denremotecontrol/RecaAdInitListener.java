package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Its callback is empty; onCreate loads the banner without waiting for it.
 */
public final class RecaAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
