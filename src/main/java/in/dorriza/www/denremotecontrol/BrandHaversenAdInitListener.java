/*
 * Takes the Mobile Ads initialization callback for the Haversen activity and ignores the status;
 * its onCreate loads the banner without waiting for this callback.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/** Listener passed to {@link com.google.android.gms.ads.MobileAds}; does nothing. */
public final class BrandHaversenAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
