package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag53. Its only callback does nothing.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public void a() {
    }

}
