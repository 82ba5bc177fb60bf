/*
 * Takes the completion callback of the MobileAds.initialize call in remfrag57 and ignores the
 * status, so nothing waits on it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

/** No-op initialization listener for MobileAds. */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
