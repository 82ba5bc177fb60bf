/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the status
 * it is handed, so nothing waits on it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
