/*
 * Completion callback passed to MobileAds.initialize in remfrag10; it receives the SDK's
 * initialization status and does nothing with it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The SDK is initialized.
    }
}
