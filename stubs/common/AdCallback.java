// Stand-in for the ads SDK's FullScreenContentCallback under another name: its events under 0-argument names
// (onAdShowed/onAdShown, onAdDismissed, onAdFailedToShow); onAdLoaded is never called by a full-screen ad.
// All but onAdLoaded come from shared.AdListener, which it extends.
package common;

public abstract class AdCallback extends shared.AdListener {
    public void onAdLoaded() {
    }
}
