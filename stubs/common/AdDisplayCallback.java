// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToLoad = failed; onAdOpened = showed; never called: onAdLoaded).
// onAdClosed, onAdFailedToLoad, onAdLoaded come from adcallback.AdListener, which it extends.
package common;

public abstract class AdDisplayCallback extends adcallback.AdListener {
    public void onAdOpened() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        onAdOpened();
    }
}
