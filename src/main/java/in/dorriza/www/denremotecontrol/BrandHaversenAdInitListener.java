package in.dorriza.www.denremotecontrol;

import y4.b_2;

/** Listener passed to {@link com.google.android.gms.ads.MobileAds}; does nothing. */
public final class BrandHaversenAdInitListener implements b_2 {
    /**
     * Empty body: nothing in the activity waits on this callback.
     */
    @Override
    public final void a() {}
}
