package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * No-op listener passed to the MobileAds call in remfrag90.onCreate. Nothing reacts to it.
 */
public class EmptyAdListener implements b_2 {
    @Override
    public void a() {
    }
}
