package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

/**
 * Click listener for remfragtv that shows the not-supported string as a short toast. It takes the
 * context from the host's application context.
 */
public final class TvNotSupportedToastListener implements View.OnClickListener {

    public final remfragtv host;

    @Override
    public final void onClick(View v) {
        // Built and shown in one step. No command reaches any device.
        Toast.makeText(host.getApplicationContext(), host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public TvNotSupportedToastListener(remfragtv host) {
        this.host = host;
    }
}
