package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The callback body is empty, so completion triggers nothing here.
 */
public final class ForceAdsInitListener implements b_2 {
    @Override
    public final void a() {}
}
