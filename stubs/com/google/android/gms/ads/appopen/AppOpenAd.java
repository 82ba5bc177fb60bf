// Stand-in for the ads SDK's AppOpenAd: loads report no fill; a held ad's show (posted to the main thread) reports
// shown, impression and dismissed to its callback, or failed-to-show when already shown. The show is the one of the
// InterstitialAd stand-in, through an instance this ad holds.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AppOpenAd {
    private final InterstitialAd shownAs = new InterstitialAd();

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        AdLoadCallback.reportNoFill(loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        shownAs.setFullScreenContentCallback(callback);
    }

    /** The ad has no content, so it closes as soon as it has shown. */
    public void show(Activity activity) {
        shownAs.show(activity);
    }
}
