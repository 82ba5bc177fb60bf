package in.dorriza.www.denremotecontrol;

import adcallbacks.OnInitializationCompleteListener;

/**
 * Registered from remfrag106.onCreate; ad loading there does not wait for this callback.
 */
public class AdsInitCallback implements OnInitializationCompleteListener {

    @Override
    public void a() {
        // Nothing to do once the ads SDK has been initialized.
    }
}
