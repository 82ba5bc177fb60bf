package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Shows the not-supported message as a short toast via Toast.makeText, passing the host and its
 * application context.
 */
public final class UnsupportedToastButtonListener implements View.OnClickListener {
    public final
    remfragw1 host;
    public UnsupportedToastButtonListener(remfragw1 host) {
        this.host = host;
    }
    @Override
    public final void onClick(View v) {
        Context context = this.host.getApplicationContext();
        Toast.makeText(context, host.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
