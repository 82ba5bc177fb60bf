// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToLoad = failed; never called: onAdLoaded).
package adcallback;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToLoad();
    }
}
