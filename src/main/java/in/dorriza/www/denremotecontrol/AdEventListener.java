package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Passed to MobileAds.initialize in remfrag41.onCreate; its callback does nothing.
 */
public final class AdEventListener implements OnInitializationCompleteListener {
    @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
