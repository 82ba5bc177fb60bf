package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Passed to MobileAds.initialize from remfrag63, and its callback does nothing.
 */
public final class InitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public InitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
