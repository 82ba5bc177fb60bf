/*
 * Passed to MobileAds.initialize as its completion callback. onInitializationComplete ignores the
 * InitializationStatus it receives and does nothing.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/** Initialization callback that does nothing. */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) { }
}
