// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToLoad = failed; onAdOpened = showed; never called: onAdLoaded).
package common;

import com.google.android.gms.ads.AdError;

public abstract class AdEventCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToLoad();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdOpened();
    }
}
