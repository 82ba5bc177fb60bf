/*
 * Answers each tap on its view with a short toast of the Button_Not_Supported_Toast string
 * resolved through the screen; no command goes to the device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

import android.widget.Toast;

public final class UnsupportedButtonListener6 implements View.OnClickListener {
    /**
     * Used only to get the application context and the message text.
     */
    public final remfragw2 activity;

    @Override
    public final void onClick(View view) {
        Context context = this.activity.getApplicationContext();
        Toast.makeText(context, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public UnsupportedButtonListener6(remfragw2 activity) {
        this.activity = activity;
    }
}
