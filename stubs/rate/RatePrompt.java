// Stand-in alias: the rate-prompt library's AppRate under the name RatePrompt (showIfConditionsMet = showRateDialogIfMeetsConditions).
package rate;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RatePrompt extends AppRate {
    protected RatePrompt(Context context) {
        super(context);
    }

    public static RatePrompt with(Context context) {
        return new RatePrompt(context);
    }

    public static boolean showIfConditionsMet(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
