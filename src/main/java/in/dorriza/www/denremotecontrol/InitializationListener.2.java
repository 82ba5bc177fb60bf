package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds.a by remfrag38. Nothing waits on this callback firing.
 */
public final class InitializationListener implements b_2 {

    @Override
    public final void a() {
    }
}
