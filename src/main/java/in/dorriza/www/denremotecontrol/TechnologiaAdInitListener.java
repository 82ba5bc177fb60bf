package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback for MobileAds.a in Br_TECHNOLOGIA; nothing runs on completion.
 */
public final class TechnologiaAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
