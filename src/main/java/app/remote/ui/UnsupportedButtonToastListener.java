/*
 * Handles a remfragr2 button with no device action by showing the Button_Not_Supported_Toast
 * message briefly.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class UnsupportedButtonToastListener implements View.OnClickListener {

    public final remfragr2 host;

    @Override
    public final void onClick(View v) {
        // The application context and the message string both come from the host, which is set in
        // the constructor.
        Context applicationContext = host.getApplicationContext();
        android.widget.Toast.makeText(applicationContext, host.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }

    public UnsupportedButtonToastListener(remfragr2 host) {
        this.host = host;
    }
}
