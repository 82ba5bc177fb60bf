/*
 * Receives the Mobile Ads SDK initialization callback and ignores the status, so
 * MobileAds.initialize has a listener to call and nothing else happens.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    // initialization complete
  }
}
