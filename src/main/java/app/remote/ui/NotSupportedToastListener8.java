/*
 * Click handler for remfragr2 that only shows a short toast with the Button_Not_Supported_Toast
 * string. It sends nothing to a device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastListener8 implements View.OnClickListener {

    public final remfragr2 host;

    @Override
    public final void onClick(View v) {
        // Taken from the host on every click, so the host must still be attached when the button
        // is pressed.
        Context applicationContext = host.getApplicationContext();
        android.widget.Toast.makeText(applicationContext, host.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }

    public NotSupportedToastListener8(remfragr2 host) {
        this.host = host;
    }
}
