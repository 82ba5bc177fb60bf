package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.a by each brand screen's onCreate. Its one callback does nothing.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void a() {
    }
}
