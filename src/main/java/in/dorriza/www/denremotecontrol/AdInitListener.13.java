package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * The initialization result is ignored; ad loads do not wait for it.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {}

}
