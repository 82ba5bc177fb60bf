package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Initialization callback with an empty body, so the outcome is ignored.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete() {

        }
    }
