package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Passed to MobileAds.initialize in remfrag112. Its callback does nothing.
 */
public final class EmptyAdListener implements OnInitializationCompleteListener {


    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
