/*
 * Receives the callback when mobile ads initialization completes and ignores the status, so
 * nothing in this screen depends on it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class Br_GIPPON$AdInitListener implements OnInitializationCompleteListener  {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
