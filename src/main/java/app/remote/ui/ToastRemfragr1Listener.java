/*
 * Click handler for a remfragr1 host that shows a short toast with the Button_Not_Supported_Toast
 * string and sends no command.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class ToastRemfragr1Listener implements View.OnClickListener {
    public final remfragr1 host;
    public ToastRemfragr1Listener(remfragr1 remfrag471) {
        host = remfrag471;
    }

    @Override
    public void onClick(View v) {
        final Context context = host.getApplicationContext();
        // The text comes from host.getString, so it follows the host's resources and locale.
        Toast.makeText(context, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
