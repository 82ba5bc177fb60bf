package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;
import uihelper.ToastHelper;

public final class UnsupportedToastListener5 implements View.OnClickListener {
    public final remfragw2 activity;

    public UnsupportedToastListener5(remfragw2 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        // Only shows the not-supported message through uihelper's ToastHelper. Nothing is sent to
        // the device.
        ToastHelper.showToast(this.activity, R.string.Button_Not_Supported_Toast, this.activity.getApplicationContext(), 0);
    }
}
