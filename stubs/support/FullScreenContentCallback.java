// Stand-in: another name of the ads SDK's FullScreenContentCallback (C = failed).
package support;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void C() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        C();
    }
}
