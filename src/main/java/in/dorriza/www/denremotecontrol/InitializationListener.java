package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in onCreate. Its callback a() has an empty body.
 */
public final class InitializationListener implements b_2 {

   @Override
   public final void a() {
   }
}
