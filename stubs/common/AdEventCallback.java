// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToLoad = failed; onAdOpened = showed; never called: onAdLoaded),
// the same spellings as common.AdDisplayCallback, which it extends.
package common;

public abstract class AdEventCallback extends AdDisplayCallback {
}
