/*
 * Callback passed to MobileAds.initialize. It receives the initialization status when the SDK
 * finishes and ignores it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class Br_TRIVIEW$AdsInitListener
implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
