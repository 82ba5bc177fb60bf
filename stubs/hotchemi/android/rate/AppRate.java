// Stand-in for the rate-prompt library's AppRate: counts launches and install days in preferences and shows
// a plain rate dialog once the set install days, launch count and remind interval are met.
package hotchemi.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRate {

    /** Marks a count that the caller left unset. */
    public static final int UNSET = Integer.MIN_VALUE;
    static final String PREFS = "rate_prompt";
    static final String INSTALL_DATE = "install_date";
    static final String LAUNCH_TIMES = "launch_times";
    static final String REMIND_DATE = "remind_date";
    static final String AGREE_SHOW = "is_agree_show_dialog";
    static final long DAY = 24L * 60 * 60 * 1000;

    static AppRate current;

    final Context context;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public final DialogOptions options = new DialogOptions();

    protected AppRate(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A prompt set up for this context; the caller writes its settings, then calls monitor(). */
    public static AppRate with(Context context) {
        return new AppRate(context);
    }

    /** Lets a renamed front copy its own spellings of the settings into installDays/launchTimes/remindInterval. */
    protected void settle() {
    }

    /** settle() of a front: takes its own spellings of the three settings, each only where the caller wrote one. */
    protected final void settle(int days, int launches, int remind) {
        if (days != UNSET) {
            installDays = days;
        }
        if (launches != UNSET) {
            launchTimes = launches;
        }
        if (remind != UNSET) {
            remindInterval = remind;
        }
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Counts one launch (the first one also stores the install date); the next static show uses these settings. */
    public void monitor() {
        current = this;
        SharedPreferences p = prefs();
        SharedPreferences.Editor e = p.edit();
        if (p.getLong(INSTALL_DATE, 0) == 0) {
            e.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        e.putInt(LAUNCH_TIMES, p.getInt(LAUNCH_TIMES, 0) + 1);
        e.apply();
    }

    public boolean shouldShowRateDialog() {
        settle();
        SharedPreferences p = prefs();
        long now = System.currentTimeMillis();
        return p.getBoolean(AGREE_SHOW, true)
                && p.getInt(LAUNCH_TIMES, 0) >= launchTimes
                && now - p.getLong(INSTALL_DATE, now) >= installDays * DAY
                && now - p.getLong(REMIND_DATE, 0) >= remindInterval * DAY;
    }

    /** Shows the dialog when the settings of the front that counted the last launch are met. */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        AppRate rate = current;
        if (rate != null && rate.shouldShowRateDialog()) {
            rate.showRateDialog(activity);
            return true;
        }
        return false;
    }

    public void showRateDialog(final Activity activity) {
        final SharedPreferences p = prefs();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", (d, w) -> {
                    p.edit().putBoolean(AGREE_SHOW, false).apply();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                })
                .setNegativeButton("No, thanks", (d, w) -> p.edit().putBoolean(AGREE_SHOW, false).apply());
        if (options.showsNeutralButton()) {
            builder.setNeutralButton("Remind me later",
                    (d, w) -> p.edit().putLong(REMIND_DATE, System.currentTimeMillis()).apply());
        }
        builder.show();
    }
}
