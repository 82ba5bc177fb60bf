/*
 * Callback handed to MobileAds.initialize in remfrag3. Its completion method is empty, so the end
 * of initialization triggers no further work and the status is ignored.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/** Listener passed to the Mobile Ads SDK initialization. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
