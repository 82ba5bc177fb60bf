/*
 * Receives the completion callback for the Mobile Ads initialization that Br_SMARTLIFE starts; it
 * ignores the status it is given and does nothing.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class SmartlifeAdInitCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) { /* Ad is initialized, payload is not used */
    }
}
