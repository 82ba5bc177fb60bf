package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * This callback is handed to MobileAds.initialize and does nothing when invoked.
 */
public final class BrandClassproAdListener implements OnInitializationCompleteListener {
    
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        
    }
    
}
