/*
 * Click handler for a remfragw1 button the device cannot use. It shows the short not-supported
 * toast through the application context and sends nothing to the device.
 */
package app.remote.ui;

import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class UnsupportedToastListener3 implements View.OnClickListener {
    public final remfragw1 activity;

    public UnsupportedToastListener3(remfragw1 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
