/*
 * Receives the callback that MobileAds.initialize sends when ad SDK setup ends; its body is empty,
 * so the status is ignored.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

    public final class Br_VIARA$AdInitListener implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {

        }
    }
