package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The body is empty, so nothing here reacts when this callback runs.
 */
public final class BrandTwoAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }
}
