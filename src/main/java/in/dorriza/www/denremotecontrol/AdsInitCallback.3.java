/*
 * Receives the Mobile Ads SDK's initialization result and ignores it, so starting initialization
 * requires no follow-up here.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsInitCallback implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
  }
}
