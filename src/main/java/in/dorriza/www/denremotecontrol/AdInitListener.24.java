package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Nothing waits on this callback. onCreate loads the banner right after initialize.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onComplete() {
        // Initialization is complete.
    }
}
