/*
 * Completion listener for MobileAds.initialize that ignores the InitializationStatus, so nothing
 * waits for initialization to end or reacts when it does.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class MobileAdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do when initialization completes
    }
}
