// Stand-in: obfuscated name of the ads SDK's InterstitialAd (b = load, e = show, c = set callback).
package f5;

import android.app.Activity;
import android.content.Context;

public class a_2 extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback loadCallback) {
        load(context, adUnitId, request, loadCallback);
    }

    public void e(Activity activity) {
        show(activity);
    }

    public void c(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }
}
