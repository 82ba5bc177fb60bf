package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class UnsupportedW2ToastTapListener implements View.OnClickListener {

    public final remfragw2 activity;

    public UnsupportedW2ToastTapListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the not-supported string and short duration to Toast.makeText; the tap sends no
        // command to the device.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
