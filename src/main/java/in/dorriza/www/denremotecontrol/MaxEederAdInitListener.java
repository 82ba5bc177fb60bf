/*
 * The InitializationStatus passed in is never read, so Br_MAXEEDER learns nothing about ad setup
 * and proceeds with its ad load regardless of its outcome.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Callback passed to MobileAds.initialize by Br_MAXEEDER. onInitializationComplete() does nothing.
 */
public final class MaxEederAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
