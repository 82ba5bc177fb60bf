/*
 * Passed as the completion listener to MobileAds.initialize. Its callback has an empty body, so
 * nothing waits on or reacts to the ad SDK finishing setup.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsInitListener implements OnInitializationCompleteListener
{
   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
         // Initialization is complete.
      }
   }
