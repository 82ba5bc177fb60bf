/*
 * Completion listener that remfrag59 passes to MobileAds.initialize; its callback body is empty,
 * so the InitializationStatus it receives is never read.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
