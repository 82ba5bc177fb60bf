// Stand-in alias: the rate-prompt library's AppRate under its shrunk name (c = with, a = monitor,
// b = showRateDialogIfMeetsConditions; fields b = dialog options, c/d/e = install days, launch count, remind interval).
package ec;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.DialogOptions;

public class a_2 extends AppRate {
    public final DialogOptions b = options;
    public int c = installDays;
    public int d = launchTimes;
    public int e = remindInterval;

    protected a_2(Context context) {
        super(context);
    }

    public static a_2 c(Context context) {
        return new a_2(context);
    }

    public void a() {
        monitor();
    }

    public static boolean b(Activity activity) {
        return showRateDialogIfMeetsConditions(activity);
    }

    @Override
    protected void settle() {
        settle(c, d, e);
    }
}
