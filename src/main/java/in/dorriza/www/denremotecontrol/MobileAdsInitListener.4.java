/*
 * Receives the Mobile Ads SDK's initialization-complete callback and does nothing with the status;
 * remfrag16 passes it to MobileAds.initialize before it loads its banner.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
