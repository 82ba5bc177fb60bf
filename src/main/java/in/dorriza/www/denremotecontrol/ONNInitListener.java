package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Handed to MobileAds.initialize; onInitializationComplete() is empty, so nothing waits on completion.
 */
public final class ONNInitListener implements OnInitializationCompleteListener {
    @Override
public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
