package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Nothing waits on this callback, because onCreate starts loading the ad without it.
 */
public final class BrandFullAdsInitListener implements b_2 {

    @Override
    public final void a() {
    }
}
