package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class MobileAdsInitListener implements b_2 {

    /**
     * This does nothing, and remfrag16 requests its banner without waiting for this call.
     */
    @Override
    public void a() {
    }
}
