// Stand-in: another name of the ads SDK's AdView (an empty view); a = loadAd, as in t4.i, which it extends.
package ads;

import android.content.Context;

public class AdView extends t4.i {
    public AdView(Context context) {
        super(context);
    }
}
