package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in Br_CESIO; its only callback does nothing.
 */
public final class CesioAdListener implements b_2
{
    @Override
    public final void a()
    {
    }
}
