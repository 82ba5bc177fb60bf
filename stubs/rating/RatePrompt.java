// Stand-in alias: the rate-prompt library's AppRate under the name RatePrompt (minDays, minLaunches, remindDays are
// the install days, launch count and remind interval; from = with, track = monitor).
package rating;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;

public class RatePrompt extends AppRate {
    public final DialogOptions dialogOptions = options;
    public int minDays = UNSET;
    public int minLaunches = UNSET;
    public int remindDays = UNSET;

    protected RatePrompt(Context context) {
        super(context);
    }

    public static RatePrompt with(Context context) {
        return new RatePrompt(context);
    }

    public static RatePrompt from(Context context) {
        return new RatePrompt(context);
    }

    public void track() {
        monitor();
    }

    public static boolean showIfMeetsConditions(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfConditionsMet(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfReady(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    @Override
    protected void settle() {
        if (minDays != UNSET) {
            installDays = minDays;
        }
        if (minLaunches != UNSET) {
            launchTimes = minLaunches;
        }
        if (remindDays != UNSET) {
            remindInterval = remindDays;
        }
    }
}
