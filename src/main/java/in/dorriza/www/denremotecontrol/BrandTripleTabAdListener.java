package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Listener for the MobileAds call in onCreate; its callback does nothing.
 */
public final class BrandTripleTabAdListener implements b_2 {
    @Override
    public final void a() { }
}
