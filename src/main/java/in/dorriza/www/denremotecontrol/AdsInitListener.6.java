package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Empty callback; nothing acts on the ads initialization result.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

        @Override
        public final void onInitializationComplete() {
        }
}
