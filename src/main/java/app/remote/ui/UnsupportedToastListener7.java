/*
 * Click handler that shows a short toast with the activity's Button_Not_Supported_Toast string. It
 * uses the application context rather than the activity for the toast and sends nothing to any
 * device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;
import android.widget.Toast;

public final class UnsupportedToastListener7 implements View.OnClickListener {
    public final remfragw2 activity;

    @Override
    public final void onClick(View unused) {
        remfragw2 current = this.activity;
        Context applicationContext = current.getApplicationContext();
        Toast.makeText(applicationContext, current.getString(in.dorriza.www.denremotecontrol.R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public UnsupportedToastListener7(remfragw2 activity) {
        this.activity = activity;
    }
}
