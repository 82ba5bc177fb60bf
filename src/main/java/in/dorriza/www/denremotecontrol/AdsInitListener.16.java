/*
 * Receives the mobile ads SDK's initialization-complete callback and ignores the reported status,
 * so completion starts no further work.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

final class AdsInitListener implements OnInitializationCompleteListener {

    AdsInitListener() {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
