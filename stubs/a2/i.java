// Stand-in: another name of the ads SDK's FullScreenContentCallback (A = dismissed; C = failed; D = impression; F = showed; z = clicked).
// C and its mapping come from support.FullScreenContentCallback, which it extends.
package a2;

public abstract class i extends support.FullScreenContentCallback {
    public void A() {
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
    public void onAdImpression() {
        D();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        F();
    }
}
