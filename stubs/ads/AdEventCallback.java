// Stand-in: another name of the ads SDK's FullScreenContentCallback (onClicked = clicked; onDismissed = dismissed; onImpression = impression; onShowFailed = failed; onShown = showed).
package ads;

import com.google.android.gms.ads.AdError;

public abstract class AdEventCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onImpression() {
    }

    public void onShowFailed() {
    }

    public void onShown() {
    }

    @Override
    public void onAdClicked() {
        onClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onShowFailed();
    }

    @Override
    public void onAdImpression() {
        onImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onShown();
    }
}
