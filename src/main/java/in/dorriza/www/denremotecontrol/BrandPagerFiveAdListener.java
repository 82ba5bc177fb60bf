package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Callback with an empty body: calling a() has no effect at all.
 */
public final class BrandPagerFiveAdListener implements b_2 {
        @Override
        public final void a() {
        }
    }
