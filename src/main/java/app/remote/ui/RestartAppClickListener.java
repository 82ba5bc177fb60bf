/*
 * On click, shows the restart toast and then erases every entry in one named SharedPreferences
 * file of the activity's context; apply updates the in-memory copy at once and writes to disk in
 * the background, so the click never blocks.
 */
package app.remote.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class RestartAppClickListener implements View.OnClickListener {
    public final remfragr2 activity;

    public RestartAppClickListener(remfragr2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Context context = this.activity.getApplicationContext();
        Toast.makeText(context, this.activity.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Mode 0 equals Context.MODE_PRIVATE, so only this app can read the file being cleared.
        SharedPreferences preferences = this.activity.context.getSharedPreferences(StringDecoder.decode(-78920561656219244L), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
