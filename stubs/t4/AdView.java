// Stand-in: another name of the ads SDK's AdView (an empty view); a = loadAd, as in t4.i, which it extends.
package t4;

import android.content.Context;

public class AdView extends i {
    public AdView(Context context) {
        super(context);
    }
}
