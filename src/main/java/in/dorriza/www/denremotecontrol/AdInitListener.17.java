/*
 * Receives the callback passed to MobileAds.initialize and ignores the initialization status, so
 * ad loading never waits on it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
