// Stand-in alias: the rate-prompt library's AppRate under the name AppRater (showDialogIfDue = showRateDialogIfMeetsConditions).
package rating;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;

public class AppRater extends AppRate {
    public final DialogOptions dialogOptions = options;

    protected AppRater(Context context) {
        super(context);
    }

    public static AppRater with(Context context) {
        return new AppRater(context);
    }

    public static boolean showDialogIfDue(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
