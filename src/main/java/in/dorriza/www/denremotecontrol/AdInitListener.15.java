/*
 * Receives the Mobile Ads initialization-complete callback and ignores the status, so nothing
 * waits on or reacts to initialization.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
