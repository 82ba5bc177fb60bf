// Missing own class: own-package name of the ads SDK's FullScreenContentCallback (onAdDismissed = dismissed; onAdFailedToShow = failed; onAdShown = showed),
// the same spellings as support.AdListener, which it extends.
package app.remote.core;

public abstract class AdListener extends support.AdListener {
}
