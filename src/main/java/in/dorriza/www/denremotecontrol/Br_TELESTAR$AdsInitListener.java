/*
 * Receives the Mobile Ads initialization callback that Br_TELESTAR.onCreate passes in, and ignores
 * it, so nothing reacts to the initialization status.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class Br_TELESTAR$AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
