// Stand-in: obfuscated name of the ads SDK's AdSize (a = anchored adaptive size for a width).
package t4;

import android.content.Context;

public class g extends com.google.android.gms.ads.AdSize {
    protected g(int width) {
        super(width);
    }

    public static g a(Context context, int width) {
        return new g(width);
    }
}
