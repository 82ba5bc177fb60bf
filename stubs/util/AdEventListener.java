// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToLoad = failed; onAdOpened = showed; never called: onAdLeftApplication, onAdLoaded).
// All but onAdLeftApplication come from common.AdDisplayCallback, which it extends.
package util;

public abstract class AdEventListener extends common.AdDisplayCallback {
    public void onAdLeftApplication() {
    }
}
