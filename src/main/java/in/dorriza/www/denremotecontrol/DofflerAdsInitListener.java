package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Handed over in onCreate; the callback body is empty, so nothing follows its completion.
 */
public final class DofflerAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }

}
