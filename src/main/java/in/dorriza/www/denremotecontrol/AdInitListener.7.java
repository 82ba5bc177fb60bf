/*
 * Supplies an empty completion callback for MobileAds.initialize, so the initialization status it
 * reports is received and ignored.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
