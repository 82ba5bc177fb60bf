// Stand-in alias: the rate-prompt library's AppRate under the name RateUsManager (showIfNeeded comes from rating.RateManager).
package rateus;

import android.content.Context;

import rating.RateManager;

public class RateUsManager extends RateManager {
    protected RateUsManager(Context context) {
        super(context);
    }

    public static RateUsManager with(Context context) {
        return new RateUsManager(context);
    }
}
