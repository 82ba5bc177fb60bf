// Stand-in alias: the rate-prompt library's AppRate under the name RatingPrompt (daysBeforePrompt, launchesBeforePrompt,
// remindDays are the install days, launch count and remind interval; showIfNeeded comes from rating.RateManager).
package rating;

import android.content.Context;

public class RatingPrompt extends RateManager {
    public int daysBeforePrompt = UNSET;
    public int launchesBeforePrompt = UNSET;
    public int remindDays = UNSET;

    protected RatingPrompt(Context context) {
        super(context);
    }

    public static RatingPrompt with(Context context) {
        return new RatingPrompt(context);
    }

    @Override
    protected void settle() {
        settle(daysBeforePrompt, launchesBeforePrompt, remindDays);
    }
}
