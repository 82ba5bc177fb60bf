package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Initialization completion listener for the Google Mobile Ads SDK.
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Passed to MobileAds.initialize in remfrag60. Completion is ignored.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
