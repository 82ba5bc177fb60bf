/*
 * Receives the callback passed to MobileAds.initialize and does nothing with the reported
 * initialization status.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
