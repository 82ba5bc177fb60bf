/*
 * Receives the Mobile Ads initialization callback and leaves the status unused.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class ReikartzAdInitListener implements OnInitializationCompleteListener {
    /**
     * Nothing runs when initialization completes, because the body is empty.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
