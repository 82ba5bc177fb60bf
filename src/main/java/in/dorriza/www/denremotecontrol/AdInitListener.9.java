package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag13. Its callback takes no action.
 */
public class AdInitListener implements b_2 {
    @Override
    public void a() {
    }
}
