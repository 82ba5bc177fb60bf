/*
 * Handles the Mobile Ads initialization-complete callback by ignoring the status it receives.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BrandMuzAdCallback implements OnInitializationCompleteListener {
    @Override public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
