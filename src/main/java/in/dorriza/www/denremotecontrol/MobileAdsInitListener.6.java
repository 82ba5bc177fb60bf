package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag56.onCreate; its a() callback does nothing.
 */
public final class MobileAdsInitListener implements b_2 {
    @Override
    public final void a() {}
}
