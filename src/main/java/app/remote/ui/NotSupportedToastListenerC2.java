/*
 * Click handler that shows a short toast with the Button_Not_Supported_Toast string instead of
 * sending a key. The text is resolved through the host, and the toast is made on its application
 * context.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class NotSupportedToastListenerC2 implements View.OnClickListener {
    public final remfragw2 host;

    public NotSupportedToastListenerC2(remfragw2 host) { this.host = host; }

    @Override public void onClick(View v) {
        // The host only supplies this application context and the resolved string, so the toast
        // keeps no reference to the activity itself.
        Context ctx = host.getApplicationContext();
        int res = R.string.Button_Not_Supported_Toast;
        int duration = Toast.LENGTH_SHORT;
        Toast.makeText(ctx, host.getString(res), duration).show();
    }
}
