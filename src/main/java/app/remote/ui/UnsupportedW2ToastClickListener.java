package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import common.ToastUtils;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class UnsupportedW2ToastClickListener implements View.OnClickListener {

    public final remfragw2 activity;

    public UnsupportedW2ToastClickListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the not-supported string and short duration to ToastUtils; the tap sends no
        // command to the device.
        ToastUtils.showToast(activity, R.string.Button_Not_Supported_Toast, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
