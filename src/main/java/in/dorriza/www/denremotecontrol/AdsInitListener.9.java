/*
 * Receives the Mobile Ads initialization-complete callback and ignores it, so initialization
 * finishes with no follow-up action.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
