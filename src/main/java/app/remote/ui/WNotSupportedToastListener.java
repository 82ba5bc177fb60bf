package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import android.widget.Toast;

public final class WNotSupportedToastListener implements View.OnClickListener {

    public final remfragw1 host;

    @Override
    public final void onClick(View v) {
        Context applicationContext = host.getApplicationContext();
        // The click only shows the not-supported message through Toast.makeText; nothing is sent to
        // the device.
        Toast.makeText(applicationContext, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public WNotSupportedToastListener(remfragw1 host) {
        this.host = host;
    }
}
