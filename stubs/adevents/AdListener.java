// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailed = failed; never called: onAdLoaded).
// onAdClosed and onAdLoaded come from adcallback.AdListener, which it extends; a failed show then calls onAdFailed.
package adevents;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends adcallback.AdListener {
    public void onAdFailed() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        onAdFailed();
    }
}
