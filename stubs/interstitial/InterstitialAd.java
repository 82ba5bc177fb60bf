// Stand-in: another name of the ads SDK's InterstitialAd and the type of the held ad (app.remote.ui.SessionHolder.session).
// It keeps only the two spellings no real member stands for: setActivity, then show(callback) over that activity.
package interstitial;

import android.app.Activity;

public class InterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Shows over the activity given to setActivity, reporting to this callback. */
    public void show(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
        show(activity);
    }
}
