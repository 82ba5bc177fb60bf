/*
 * Tap handler for the remfragtv screen that builds a short toast with the not-supported string and
 * shows it, so no command goes to the device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class UnsupportedTvToastClickListener implements View.OnClickListener {

    public final remfragtv activity;

    public UnsupportedTvToastClickListener(remfragtv activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast unsupportedToast = Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT);
        unsupportedToast.show();
    }
}
