package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Does nothing; onCreate requests the banner without waiting for this callback.
 */
public final class AdsInitListener implements OnInitializationCompleteListener
{
   @Override
   public final void onInitializationComplete() {
         // Initialization is complete.
      }
   }
