package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class AdsInitListener implements b_2 {
    /**
     * Empty body, so onCreate's ad loading never waits on this call.
     */
    @Override
    public final void a() {
    }
}
