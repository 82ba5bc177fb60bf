package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Handed to MobileAds.initialize; nothing in this screen waits on completion.
 */
public final class SmartecAdInitCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() { /* Ad is initialized, payload is not used */
    }
}
