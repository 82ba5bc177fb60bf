// Stand-in: another name of the ads SDK's AdSize; every factory spelling is the anchored adaptive size.
package ads;

import android.content.Context;

public class AdSize extends com.google.android.gms.ads.AdSize {
    protected AdSize(int width) {
        super(width);
    }

    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize forWidth(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getAdaptiveBannerSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize createAdaptiveSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getAdaptiveSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getAnchoredAdaptiveSize(Context context, int width) {
        return new AdSize(width);
    }
}
