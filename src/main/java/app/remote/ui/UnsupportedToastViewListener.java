/*
 * Shows the Button_Not_Supported_Toast text as a short toast on each tap, using the host's
 * application context. No device control is touched.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class UnsupportedToastViewListener implements View.OnClickListener {
    public final
    remfragtv host;

    public UnsupportedToastViewListener(remfragtv host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The string is resolved through the host on every tap, so it follows the current locale.
        CharSequence toastText  = this.host.getString(R.string.Button_Not_Supported_Toast);
        Toast.makeText(this.host.getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
    }
}
