package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Callback passed to MobileAds.a by Br_MATRIX. a() does nothing.
 */
public final class MatrixAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
