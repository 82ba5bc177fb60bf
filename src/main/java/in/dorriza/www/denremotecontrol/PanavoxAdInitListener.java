package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Callback with an empty body; nothing on this screen depends on it.
 */
public final class PanavoxAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
