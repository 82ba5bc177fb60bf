// Stand-in: another name of the ads SDK's AdSize (the anchored adaptive size for a width).
package ads;

import android.content.Context;

public class AdSize extends com.google.android.gms.ads.AdSize {
    protected AdSize(int width) {
        super(width);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
