// Stand-in alias: the rate-prompt library's AppRate under the name AppRater (showDialogIfDue = showRateDialogIfMeetsConditions;
// dialogOptions comes from rating.RateDialogManager).
package rating;

import android.app.Activity;
import android.content.Context;

public class AppRater extends RateDialogManager {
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
