// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed/onAdClosed = dismissed; onAdFailedToShow/onAdFailedToLoad/onAdFailedToShowFullScreenContent = failed; onAdShowed/onAdOpened = showed; never called: onAdLoaded).
package common;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShowed() {
    }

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
        onAdDismissed();
        onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow();
        onAdFailedToLoad();
        onAdFailedToShowFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdShowed();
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
