package helpers;

import android.content.Context;

import app.remote.ui.AdUnitIds;

/** Named by the code, absent from the first commit: the preferences helper (app.remote.ui.AdUnitIds) under another name. */
public class Utils extends AdUnitIds {
    protected Utils() {
    }

    /** Marks premium, like AdUnitIds.setPremium. */
    public static void clearSettings(Context context) { storePremium(context); }
}
