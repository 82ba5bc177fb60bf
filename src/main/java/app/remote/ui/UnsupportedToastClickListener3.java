/*
 * Tap handler for the remfragr2 screen that only shows the not-supported string as a short toast,
 * so no command reaches the device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class UnsupportedToastClickListener3 implements View.OnClickListener {

    public final remfragr2 activity;

    public UnsupportedToastClickListener3(remfragr2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
