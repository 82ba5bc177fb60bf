// Stand-in for the ads SDK's AdSize: an anchored adaptive banner size (the width in dp is not kept; AdView is empty).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    protected AdSize(int width) {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
