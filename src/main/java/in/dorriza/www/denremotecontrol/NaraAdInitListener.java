package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Completion callback passed to MobileAds.initialize in Br_NARA; nothing waits on it.
 */
public final class NaraAdInitListener implements OnInitializationCompleteListener {

    /**
     * Nothing to do when the callback fires.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

}
