package app.remote.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of LauncherActivity's interstitial: a filled load is held in SessionHolder.session
 * for the next tile tap.
 */
public class AdLoadListener extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        SessionHolder.session = (interstitial.InterstitialAd) ad;
    }
}
