// Stand-in: another name of the ads SDK's FullScreenContentCallback (A/onAdDismissed = dismissed; C/onAdFailedToShow/onAdFailedToShowFullScreenContent = failed; D = impression; F/onAdShowed = showed; z = clicked).
package util;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public void A() {
    }

    public void C() {
    }

    public void D() {
    }

    public void F() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowed() {
    }

    public void z() {
    }

    @Override
    public void onAdClicked() {
        z();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        A();
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        C();
        onAdFailedToShow();
        onAdFailedToShowFullScreenContent();
    }

    @Override
    public void onAdImpression() {
        D();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        F();
        onAdShowed();
    }
}
