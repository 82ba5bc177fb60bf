package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import adhelper.ToastHelper;

public final class WNotSupportedToastListener implements View.OnClickListener {

    public final remfragw1 host;

    @Override
    public final void onClick(View v) {
        Context applicationContext = host.getApplicationContext();
        // The click only shows the not-supported message through ToastHelper; nothing is sent to
        // the device.
        ToastHelper.showToast(host, R.string.Button_Not_Supported_Toast, applicationContext, 0);
    }

    public WNotSupportedToastListener(remfragw1 host) {
        this.host = host;
    }
}
