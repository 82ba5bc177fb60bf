/*
 * On each click of a remfragw1 screen's button, shows a short toast with the
 * Button_Not_Supported_Toast string, built from the application context. No device command is sent
 * and no state changes.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class NotSupportedToastListener7 implements View.OnClickListener {
    public final remfragw1 remote;

    public NotSupportedToastListener7(remfragw1 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.remote.getApplicationContext();
        Toast.makeText(context, this.remote.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
