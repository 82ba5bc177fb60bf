// Stand-in alias: the rate-prompt library's AppRate under the name ConsentGate (showIfNeeded = showRateDialogIfMeetsConditions).
package prompt;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public class ConsentGate extends AppRate {
    protected ConsentGate(Context context) {
        super(context);
    }

    public static ConsentGate with(Context context) {
        return new ConsentGate(context);
    }

    public static boolean showIfNeeded(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }
}
