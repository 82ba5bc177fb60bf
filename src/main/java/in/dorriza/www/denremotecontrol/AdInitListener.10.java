package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Nothing to do once the ads SDK has finished initializing.
public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Passed to MobileAds.initialize in remfrag14. Loading the banner there does not wait for it.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
