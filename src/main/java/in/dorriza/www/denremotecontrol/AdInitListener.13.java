/*
 * Receives the Mobile Ads initialization result and ignores it, so MobileAds.initialize still has
 * a listener to call.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}

}
