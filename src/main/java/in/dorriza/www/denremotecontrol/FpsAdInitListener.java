package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback: onCreate loads the banner without waiting for it.
 */
public final class FpsAdInitListener implements b_2 {
    @Override
    public final void a() { }
}
