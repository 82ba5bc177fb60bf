// Stand-in alias: the rate-prompt library's AppRate under the name RateDialogManager.
package ec;

import android.content.Context;

import hotchemi.android.rate.AppRate;

public class RateDialogManager extends AppRate {
    protected RateDialogManager(Context context) {
        super(context);
    }

    public static RateDialogManager with(Context context) {
        return new RateDialogManager(context);
    }
}
