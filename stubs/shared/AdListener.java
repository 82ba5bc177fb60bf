// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShowed/onAdShown = showed).
// onAdDismissed, onAdFailedToShow, onAdShowed come from common.FullscreenAdCallback, which it extends.
package shared;

public abstract class AdListener extends common.FullscreenAdCallback {
    public void onAdShown() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        onAdShown();
    }
}
