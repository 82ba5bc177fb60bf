// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShown = showed),
// the same spellings as support.AdListener, which it extends.
package util;

public abstract class FullscreenCallback extends support.AdListener {
}
