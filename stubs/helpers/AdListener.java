// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShowed = showed).
package helpers;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShowed() {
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
        onAdShowed();
    }
}
