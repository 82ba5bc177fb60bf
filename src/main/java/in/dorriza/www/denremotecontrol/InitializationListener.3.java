package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Does nothing, so onCreate never waits on this callback before requesting its banner.
 */
public final class InitializationListener implements b_2 {

        @Override
        public final void a() {

        }
}
