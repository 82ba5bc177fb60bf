/*
 * Keeps AppOpenManager's static appOpenShowing flag in step with a full-screen ad. The flag is
 * raised when the ad appears. On dismissal the flag is lowered, the manager's ad reference is
 * dropped and loadAd requests the next one.
 */
package app.remote.ui;

import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.AppOpenManager;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.ad = null;
        AppOpenManager.appOpenShowing = false;
        // Load the next ad.
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.appOpenShowing = true;
    }
}
