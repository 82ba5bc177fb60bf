// Stand-in alias: the rate-prompt library's AppRate under the name PromptManager (showIfMeetsConditions = showRateDialogIfMeetsConditions).
package prompt;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class PromptManager extends AppRate {
    protected PromptManager(Context context) {
        super(context);
    }

    public static PromptManager with(Context context) {
        return new PromptManager(context);
    }

    public static boolean showIfMeetsConditions(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
