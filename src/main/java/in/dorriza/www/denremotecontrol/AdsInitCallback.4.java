package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag62; its a() does nothing when called.
 */
public final class AdsInitCallback implements b_2 {
    @Override
    public void a() {
    }

}
