// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShown = showed),
// the same spellings as shared.AdListener, which it extends.
package support;

public abstract class AdListener extends shared.AdListener {
}
