/*
 * Handles a remfragw2 button that has no device command. A click shows the
 * Button_Not_Supported_Toast string as a short toast and does nothing else.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import android.widget.Toast;

public final class ButtonNotSupportedListener2 implements View.OnClickListener {

    public final remfragw2 host;

    @Override
    public final void onClick(View v) {
        // The host's application context is used for the toast, so the clicked view itself plays
        // no part.
        Context applicationContext = host.getApplicationContext();
        Toast.makeText(applicationContext, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public ButtonNotSupportedListener2(remfragw2 host) {
        this.host = host;
    }
}
