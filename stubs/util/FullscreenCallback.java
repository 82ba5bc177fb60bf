// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShown = showed).
package util;

import com.google.android.gms.ads.AdError;

public abstract class FullscreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShown();
    }
}
