// Stand-in alias: the rate-prompt library's AppRate under the name RateDialogManager (showIfMeetsConditions = showRateDialogIfMeetsConditions).
package rating;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;

public class RateDialogManager extends AppRate {
    public final DialogOptions dialogOptions = options;

    protected RateDialogManager(Context context) {
        super(context);
    }

    public static RateDialogManager with(Context context) {
        return new RateDialogManager(context);
    }

    public static RateDialogManager getInstance(Context context) {
        return new RateDialogManager(context);
    }

    public static boolean showIfMeetsConditions(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
