/*
 * Click handler that shows the Restart_App_Toast message and then removes every entry from a
 * private SharedPreferences file. The file is opened through the fragment's activity field, and
 * its name is a StringDecoder-decoded constant.
 */
package app.remote.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;

public final class W2RestartListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public W2RestartListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        SharedPreferences prefs = fragment.activity.getSharedPreferences(StringDecoder.decode(-80415416433657452L), Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // clear() only marks all keys for removal in this editor; nothing changes until apply().
        edit.clear();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without returning a success flag.
        edit.apply();
    }
}
