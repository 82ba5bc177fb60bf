package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Empty callback: the initialization result is ignored and nothing waits on it.
 */
public final class AdsInitCallback implements OnInitializationCompleteListener {

    @Override
    public final void a() {
    }
}
