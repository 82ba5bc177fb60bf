// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailed = failed; never called: onAdLoaded).
package adevents;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdClosed() {
    }

    public void onAdFailed() {
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailed();
    }
}
