/*
 * Receives the Mobile Ads SDK callback when initialization finishes and does nothing with the
 * reported status.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete(InitializationStatus initializationStatus) {
        }
}
