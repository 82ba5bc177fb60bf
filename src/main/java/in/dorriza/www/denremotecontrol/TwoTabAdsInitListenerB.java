package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Given to MobileAds.a by Br_TMT; the banner request does not wait on it.
 */
public final class TwoTabAdsInitListenerB implements b_2 {
    @Override
    public final void a() {
    }
}
