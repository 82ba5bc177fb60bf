package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Completion callback passed to MobileAds in onCreate; it ignores the result.
 */
public final class AdsInitListener implements b_2 {
    @Override
    public void a() {

    }
}
