package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Completion callback passed to MobileAds.a in Br_NASCO; nothing waits on it.
 */
public final class NascoAdInitListener implements b_2 {

    /**
     * Nothing to do when the callback fires.
     */
    @Override
    public final void a() {
    }

}
