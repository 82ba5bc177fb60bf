/*
 * Answers a tap with a short toast carrying the Button_Not_Supported_Toast string, shown through
 * the host's application context. No device command is sent.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class UnsupportedToastClickListener2 implements View.OnClickListener {
    public final
    remfragr2 host;

    public UnsupportedToastClickListener2(remfragr2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {

        Context ksContext = this.host.getApplicationContext();

        // LENGTH_SHORT is the shorter of the two standard toast durations.
        Toast.makeText(ksContext, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();

    }
}
