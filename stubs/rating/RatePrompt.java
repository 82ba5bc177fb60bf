// Stand-in alias: the rate-prompt library's AppRate under the name RatePrompt (minDays, minLaunches, remindDays are
// the install days, launch count and remind interval; from = with, track = monitor; dialogOptions and
// showIfMeetsConditions come from rating.RateDialogManager).
package rating;

import android.app.Activity;
import android.content.Context;

public class RatePrompt extends RateDialogManager {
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

    public static boolean showIfConditionsMet(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    public static boolean showIfReady(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    @Override
    protected void settle() {
        settle(minDays, minLaunches, remindDays);
    }
}
