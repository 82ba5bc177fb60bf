package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in onCreate; its a() has an empty body.
 */
public final class Br_HOMEMAX$AdInitListener implements b_2 {
   @Override
   public void a() {
   }
}
