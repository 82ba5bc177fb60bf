package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag35.onCreate. Its only callback does nothing.
 */
public final class AdLoadListener implements b_2 {

    @Override
    public void a() {}
}
