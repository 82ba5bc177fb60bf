// Stand-in: another name of the ads SDK's InterstitialAd.
package ads;

import android.app.Activity;

public class FullScreenAd extends ads.InterstitialAd {
    public void showAd(Activity activity) {
        show(activity);
    }
}
