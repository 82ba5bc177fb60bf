package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The result is ignored; the banner request in remfrag10 does not wait for it.
 */
public final class AdsInitListener implements b_2 {

    @Override
    public void a() {
        // The SDK is initialized.
    }
}
