// Stand-in alias: the rate-prompt library's AppRate under the name RateUsManager (showIfNeeded = showRateDialogIfMeetsConditions).
package rateus;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RateUsManager extends AppRate {
    protected RateUsManager(Context context) {
        super(context);
    }

    public static RateUsManager with(Context context) {
        return new RateUsManager(context);
    }

    public static boolean showIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
