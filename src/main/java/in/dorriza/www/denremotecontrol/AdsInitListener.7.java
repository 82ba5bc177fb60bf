package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Does nothing when called; remfrag17 passes it to MobileAds.a.
 */
public final class AdsInitListener implements b_2 {

    @Override
    public final void a() {

    }
}
