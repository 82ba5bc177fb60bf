package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Empty: the Br_ screens request banners without waiting for this callback.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    // Nothing to do once the ads SDK has been initialised.
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
