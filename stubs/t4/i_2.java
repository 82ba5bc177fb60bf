// Stand-in: obfuscated name of the ads SDK's AdView (an empty view); a = loadAd, as in t4.i, which it extends.
package t4;

import android.content.Context;

public class i_2 extends i {
    public i_2(Context context) {
        super(context);
    }
}
