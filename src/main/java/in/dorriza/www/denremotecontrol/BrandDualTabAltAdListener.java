/*
 * Empty Mobile Ads initialization callback. Its caller does not depend on initialization finishing
 * before loading a banner.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class BrandDualTabAltAdListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) { }
}
