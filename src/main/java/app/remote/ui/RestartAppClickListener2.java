/*
 * Each tap shows the Restart_App_Toast message first, then empties one named preferences file of
 * the host fragment's context, removing every stored key at once.
 */
package app.remote.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class RestartAppClickListener2 implements View.OnClickListener {
    public final remfragtv fragment;
    public RestartAppClickListener2(remfragtv fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Restart_App_Toast), Toast.LENGTH_SHORT).show();
                    SharedPreferences pref = fragment.context.getSharedPreferences(StringDecoder.decode(-79218486357673580L), 0); /// PRIVATE MODE
                    SharedPreferences.Editor editor = pref.edit();
                    // clear() only marks all keys for removal; nothing changes until apply(),
                    // which updates the in-memory values at once and writes to disk in the
                    // background.
                    editor.clear();
                    editor.apply();
                }
}
