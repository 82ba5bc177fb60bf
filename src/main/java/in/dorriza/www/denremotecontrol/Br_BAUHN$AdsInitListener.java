package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Called once the Mobile Ads SDK has finished initializing; nothing is done here
public final class Br_BAUHN$AdsInitListener
        implements OnInitializationCompleteListener {

    /**
     * Empty, so no code here reacts to ads initialization completing.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
