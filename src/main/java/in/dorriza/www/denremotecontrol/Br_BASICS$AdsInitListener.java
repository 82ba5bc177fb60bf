package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Called once the Mobile Ads SDK has finished initializing; nothing is done here
public final class Br_BASICS$AdsInitListener
        implements OnInitializationCompleteListener {

    /**
     * Left empty, so no code here waits on or reacts to ads initialization.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
