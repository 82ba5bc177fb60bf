package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The ad load in onCreate starts without waiting for this callback, so leaving it empty delays
 * nothing.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    // Called when the Mobile Ads SDK is ready; nothing to do here.
  }
}
