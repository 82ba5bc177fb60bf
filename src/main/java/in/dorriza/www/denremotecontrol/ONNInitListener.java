package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Handed to MobileAds.initialize; a() is empty, so nothing waits on completion.
 */
public final class ONNInitListener implements OnInitializationCompleteListener {
    @Override
public final void a() {

    }
}
