package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

//AdsInitListener - Setup initialization complete listener callback
//to get notified when ads are setup and ready
final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Left empty, so nothing waits on or reacts to completion.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }

}
