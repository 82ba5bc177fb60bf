package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * The ad load in onCreate starts without waiting for this callback, so leaving it empty delays
 * nothing.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete() {
    // Called when the Mobile Ads SDK is ready; nothing to do here.
  }
}
