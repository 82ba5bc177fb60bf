package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Registered from remfrag106.onCreate; ad loading there does not wait for this callback.
 */
public class AdsInitCallback implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once the ads SDK has been initialized.
    }
}
