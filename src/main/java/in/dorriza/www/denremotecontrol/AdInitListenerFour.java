/*
 * Supplies a Mobile Ads initialization completion callback whose handler ignores the status it
 * receives and does nothing.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class AdInitListenerFour implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
