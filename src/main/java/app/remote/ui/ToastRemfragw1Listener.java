/*
 * Click handler for a remfragw1 host that shows a short toast with the Button_Not_Supported_Toast
 * string and sends no command.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class ToastRemfragw1Listener implements View.OnClickListener {
    public final remfragw1 host;
    public ToastRemfragw1Listener(remfragw1 remfrag471) {
        host = remfrag471;
    }

    @Override
    public void onClick(View v) {
        final Context context = host.getApplicationContext();
        // The text comes from host.getString, so it follows the host's resources and locale.
        Toast.makeText(context, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
