package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Given to the call in onCreate; the callback is empty, so completion leads nowhere.
 */
public final class DomotoAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }

}
