// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAppOpenAdClicked/onClicked = clicked; onAppOpenAdDismissed/onDismissed = dismissed; onAppOpenAdFailedToShow/onFailed = failed; onAppOpenAdShown/onShown = showed; onImpression = impression; never called: onAppOpenAdDisplayTimeElapsed).
// onClicked, onDismissed, onImpression, onShown come from ads.AdEventCallback, which it extends; each event first calls
// the onAppOpenAd spelling added here.
package ads;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends AdEventCallback {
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

    public void onFailed() {
    }

    @Override
    public void onAdClicked() {
        onAppOpenAdClicked();
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAppOpenAdDismissed();
        super.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAppOpenAdFailedToShow();
        super.onAdFailedToShowFullScreenContent(adError);
        onFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAppOpenAdShown();
        super.onAdShowedFullScreenContent();
    }
}
