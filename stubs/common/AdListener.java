// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed/onAdClosed = dismissed; onAdFailedToShow/onAdFailedToLoad/onAdFailedToShowFullScreenContent = failed; onAdShowed/onAdOpened = showed; never called: onAdLoaded).
// onAdDismissed, onAdFailedToShow, onAdShowed come from common.FullscreenAdCallback, which it extends; each event then
// calls the spellings added here.
package common;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends FullscreenAdCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        onAdFailedToLoad();
        onAdFailedToShowFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        onAdOpened();
    }

    // Firestore's CredentialsProvider members (helper F1): appsupport.AppCheckProvider extends this name and
    // overrides them; this base has no credentials.
    public void addListener(support.TokenListener<String> listener) {
    }

    public tasks.Task<String> getToken() {
        return tasks.Tasks.forException(new IllegalStateException("No credentials"));
    }

    public void removeListener() {
    }
}
