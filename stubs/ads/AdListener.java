// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAppOpenAdClicked/onClicked = clicked; onAppOpenAdDismissed/onDismissed = dismissed; onAppOpenAdFailedToShow/onFailed = failed; onAppOpenAdShown/onShown = showed; onImpression = impression; never called: onAppOpenAdDisplayTimeElapsed).
package ads;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAppOpenAdClicked() {
    }

    public void onAppOpenAdDismissed() {
    }

    public void onAppOpenAdDisplayTimeElapsed() {
    }

    public void onAppOpenAdFailedToShow() {
    }

    public void onAppOpenAdShown() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailed() {
    }

    public void onImpression() {
    }

    public void onShown() {
    }

    @Override
    public void onAdClicked() {
        onAppOpenAdClicked();
        onClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAppOpenAdDismissed();
        onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAppOpenAdFailedToShow();
        onFailed();
    }

    @Override
    public void onAdImpression() {
        onImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAppOpenAdShown();
        onShown();
    }
}
