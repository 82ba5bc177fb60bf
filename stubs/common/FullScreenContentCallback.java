// Stand-in: another name of the ads SDK's FullScreenContentCallback (onAdFailedToShowFullScreenContent = failed).
package common;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShowFullScreenContent();
    }
}
