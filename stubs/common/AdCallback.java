// Stand-in for the ads SDK's FullScreenContentCallback under another name: its events under 0-argument names
// (onAdShowed/onAdShown, onAdDismissed, onAdFailedToShow); onAdLoaded is never called by a full-screen ad.
package common;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        onAdShowed();
        onAdShown();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShow();
    }

    public void onAdShowed() {
    }

    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdLoaded() {
    }
}
