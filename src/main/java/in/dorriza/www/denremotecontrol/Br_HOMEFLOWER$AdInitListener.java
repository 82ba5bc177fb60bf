package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Passed to MobileAds.initialize in onCreate; its onInitializationComplete() has an empty body.
 */
public final class Br_HOMEFLOWER$AdInitListener implements OnInitializationCompleteListener {
   @Override
   public void onInitializationComplete(InitializationStatus initializationStatus) {
   }
}
