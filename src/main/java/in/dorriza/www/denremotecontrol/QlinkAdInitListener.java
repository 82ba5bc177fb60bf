package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a in Br_QLINK. a() is empty, so the callback changes nothing.
 */
public final class QlinkAdInitListener implements b_2 {

    @Override
    public final void a() {}

}
