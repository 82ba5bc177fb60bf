package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Given to MobileAds.a by Br_TIT; the banner request does not wait on it.
 */
public final class TwoTabAdsInitListenerA implements b_2 {
    @Override
    public final void a() {
    }
}
