// Stand-in: another name of the ads SDK's FullScreenContentCallback (A/onAdDismissed = dismissed; C/onAdFailedToShow/onAdFailedToShowFullScreenContent = failed; D = impression; F/onAdShowed = showed; z = clicked).
// A, C, D, F, z come from a2.i, which it extends; each event then calls the spellings added here.
package util;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends a2.i {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowed() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        onAdFailedToShow();
        onAdFailedToShowFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        onAdShowed();
    }
}
