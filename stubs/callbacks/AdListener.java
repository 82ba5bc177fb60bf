// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToShow = failed; onAdOpened = showed; never called: onAdLoaded).
package callbacks;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdOpened();
    }
}
