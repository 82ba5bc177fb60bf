package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in remfrag87. Its only callback does nothing.
 */
public class AdLoadListener implements b_2 {


    @Override
    public void a() {
    }
}
