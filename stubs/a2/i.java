// Stand-in: another name of the ads SDK's FullScreenContentCallback (A = dismissed; C = failed; D = impression; F = showed; z = clicked).
package a2;

import com.google.android.gms.ads.AdError;

public abstract class i extends com.google.android.gms.ads.FullScreenContentCallback {
    public void A() {
    }

    public void C() {
    }

    public void D() {
    }

    public void F() {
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
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        C();
    }

    @Override
    public void onAdImpression() {
        D();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        F();
    }
}
