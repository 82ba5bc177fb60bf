package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Passed to MobileAds.initialize in onCreate. Its callback onInitializationComplete() has an empty body.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
   }
}
