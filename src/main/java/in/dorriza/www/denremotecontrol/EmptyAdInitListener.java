package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// MobileAds init listener - does nothing.
public final class EmptyAdInitListener implements OnInitializationCompleteListener {
    /**
     * Passed to MobileAds.initialize in remfrag80; onInitializationComplete() ignores completion, so nothing waits on it.
     */
    public EmptyAdInitListener() {}
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) { }
}
