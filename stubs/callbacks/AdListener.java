// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdClosed = dismissed; onAdFailedToShow = failed; onAdOpened = showed; never called: onAdLoaded).
// onAdClosed, onAdOpened, onAdLoaded come from common.AdDisplayCallback, which it extends; a failed show then calls onAdFailedToShow.
package callbacks;

import com.google.android.gms.ads.AdError;

public abstract class AdListener extends common.AdDisplayCallback {
    public void onAdFailedToShow() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        onAdFailedToShow();
    }
}
