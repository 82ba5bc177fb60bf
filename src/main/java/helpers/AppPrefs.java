package helpers;

import android.content.Context;

import app.remote.ui.AdUnitIds;

/** Named by the code, absent from the first commit: the preferences helper (app.remote.ui.AdUnitIds) under another name. */
public class AppPrefs extends AdUnitIds {
    protected AppPrefs() {
    }

    /** Marks premium, like AdUnitIds.setPremium. */
    public static void clear(Context context) { storePremium(context); }
}
