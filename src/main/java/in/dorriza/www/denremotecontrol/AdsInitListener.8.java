package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a by remfrag28; a() has an empty body.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
