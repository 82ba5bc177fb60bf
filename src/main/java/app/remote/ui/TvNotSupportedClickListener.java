/*
 * Click handler for remfragtv buttons that only shows the short Button_Not_Supported_Toast
 * message, built from the host's application context and string resource, and sends nothing.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class TvNotSupportedClickListener implements View.OnClickListener {
    public final remfragtv host;

    public TvNotSupportedClickListener(remfragtv host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this.host.getApplicationContext(), this.host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
