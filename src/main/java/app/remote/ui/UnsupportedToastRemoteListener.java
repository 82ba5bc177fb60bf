package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import common.ToastHelper;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Shows the not-supported message as a short toast via ToastHelper, passing the host and its
 * application context.
 */
public final class UnsupportedToastRemoteListener implements View.OnClickListener {
    public final
    remfragw2 host;

    public UnsupportedToastRemoteListener(remfragw2 host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.host.getApplicationContext();
        ToastHelper.showToast(host, R.string.Button_Not_Supported_Toast, context, Toast.LENGTH_SHORT);
    }
}
