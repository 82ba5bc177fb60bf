package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag112. Its callback does nothing.
 */
public final class EmptyAdListener implements b_2 {


    @Override
    public final void a() {
    }
}
