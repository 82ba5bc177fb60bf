// Stand-in: another name of the ads SDK's AdView (an empty view).
package ads;

import android.content.Context;

public class BannerView extends com.google.android.gms.ads.AdView {
    public BannerView(Context context) {
        super(context);
    }
}
