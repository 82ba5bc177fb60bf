/*
 * On click, shows the restart toast and then empties one named shared-preferences file of the
 * activity's context.
 */
package app.remote.ui;

import android.content.SharedPreferences;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import strings.StringDecoder;

public final class RestartAppListener implements View.OnClickListener {
    public final remfragw1 activity;

    public RestartAppListener(remfragw1 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
        // Mode 0 is MODE_PRIVATE, and the file name comes from StringDecoder.
        SharedPreferences.Editor edit = this.activity.context.getSharedPreferences(StringDecoder.decode(-80275546528695916L), 0).edit();
        // No puts follow clear on this editor, so the file ends up empty. apply writes the change
        // to disk asynchronously, after the toast is already queued.
        edit.clear();
        edit.apply();
    }
}
