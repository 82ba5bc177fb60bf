// Stand-in: another name of the ads SDK's InterstitialAd and the type of the held ad (app.remote.ui.SessionHolder.session); every other name is its supertype.
package interstitial;

import android.app.Activity;

public class InterstitialAd extends interstitialads.InterstitialAd {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Shows over the activity given to setActivity, reporting to this callback. */
    public void show(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
        show(activity);
    }

    public void setAdListener(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void setCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void setListener(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void setFullscreenCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void showWithCallback(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
