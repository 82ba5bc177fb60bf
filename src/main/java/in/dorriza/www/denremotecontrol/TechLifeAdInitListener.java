package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Empty callback for MobileAds.a in Br_TECHLIFE; nothing runs on completion.
 */
public final class TechLifeAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
