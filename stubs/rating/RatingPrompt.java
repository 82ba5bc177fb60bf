// Stand-in alias: the rate-prompt library's AppRate under the name RatingPrompt (daysBeforePrompt, launchesBeforePrompt,
// remindDays are the install days, launch count and remind interval).
package rating;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RatingPrompt extends AppRate {
    public int daysBeforePrompt = UNSET;
    public int launchesBeforePrompt = UNSET;
    public int remindDays = UNSET;

    protected RatingPrompt(Context context) {
        super(context);
    }

    public static RatingPrompt with(Context context) {
        return new RatingPrompt(context);
    }

    public static boolean showIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    @Override
    protected void settle() {
        if (daysBeforePrompt != UNSET) {
            installDays = daysBeforePrompt;
        }
        if (launchesBeforePrompt != UNSET) {
            launchTimes = launchesBeforePrompt;
        }
        if (remindDays != UNSET) {
            remindInterval = remindDays;
        }
    }
}
