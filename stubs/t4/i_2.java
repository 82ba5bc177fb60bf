// Stand-in: obfuscated name of the ads SDK's AdView (an empty view); a = loadAd.
package t4;

import android.content.Context;

public class i_2 extends com.google.android.gms.ads.AdView {
    public i_2(Context context) {
        super(context);
    }

    public void a(com.google.android.gms.ads.AdRequest request) {
        loadAd(request);
    }
}
