// Stand-in alias: the rate-prompt library's AppRate under the name RateManager (showIfNeeded = showRateDialogIfMeetsConditions).
package rating;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RateManager extends AppRate {
    protected RateManager(Context context) {
        super(context);
    }

    public static RateManager with(Context context) {
        return new RateManager(context);
    }

    public static boolean showIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
