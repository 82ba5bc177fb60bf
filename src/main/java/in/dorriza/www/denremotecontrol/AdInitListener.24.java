/*
 * Receives the callback that MobileAds.initialize in remfrag95 fires when ad SDK setup completes,
 * and ignores the reported InitializationStatus.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Initialization is complete.
    }
}
