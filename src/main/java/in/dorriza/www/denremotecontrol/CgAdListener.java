package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in Br_CG; its only callback does nothing.
 */
public final class CgAdListener implements b_2
{
    @Override
    public final void a() {
    }
}
