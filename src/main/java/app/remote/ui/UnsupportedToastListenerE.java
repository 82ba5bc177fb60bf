package app.remote.ui;

import android.content.Context;
import android.view.View;

import adhelper.ToastHelper;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Click handler for a button the device cannot serve. Every click shows the same not-supported
 * message and does nothing else.
 */
public final class UnsupportedToastListenerE implements View.OnClickListener {
    public final remfragw1 activity;

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        // Receives both the activity and its application context.
        ToastHelper.showToast(this.activity, R.string.Button_Not_Supported_Toast, applicationContext, 0);
    }

    public UnsupportedToastListenerE(remfragw1 activity) {
        this.activity = activity;
    }
}
