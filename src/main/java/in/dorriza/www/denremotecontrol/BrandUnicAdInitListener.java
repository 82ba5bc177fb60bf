package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Passed to MobileAds in onCreate; its callback does nothing.
 */
public final class BrandUnicAdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
