// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShowed = showed),
// the same spellings as common.FullscreenAdCallback, which it extends.
package support;

public abstract class FullScreenAdCallback extends common.FullscreenAdCallback {
}
