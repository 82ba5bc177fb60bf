package app.remote.ui;

import common.AdCallback;
import in.dorriza.www.denremotecontrol.AppOpenManager;

public final class AppOpenCallback extends AdCallback {
    public final AppOpenManager manager;
    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Clears the dismissed ad and the shared showing flag, then requests the next ad.
     */
    @Override
    public void onAdDismissed() {
        manager.ad = null;
        AppOpenManager.appOpenShowing = false;
        // Load the next ad.
        manager.loadAd();
    }

    /**
     * A failed show leaves the ad and the showing flag as they were.
     */
    @Override
    public void onAdFailedToShow() {

    }

    @Override
    public void onAdShowed() {
        AppOpenManager.appOpenShowing = true;
    }
}
