// Stand-in: another name of the ads SDK's AdView (an empty view).
package ads;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context) {
        super(context);
    }
}
