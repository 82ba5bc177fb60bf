// Stand-in: another name of the ads SDK's AdSize.
package t4;

import android.content.Context;

public class AdSize extends com.google.android.gms.ads.AdSize {
    protected AdSize(int width) {
        super(width);
    }

    public static AdSize a(Context context, int width) {
        return new AdSize(width);
    }
}
