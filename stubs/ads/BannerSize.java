// Stand-in: another name of the ads SDK's AdSize.
package ads;

import android.content.Context;

public class BannerSize extends com.google.android.gms.ads.AdSize {
    protected BannerSize(int width) {
        super(width);
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width);
    }
}
