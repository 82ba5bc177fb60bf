/*
 * Shows a short toast with the Button_Not_Supported_Toast string whenever its button is tapped.
 * The context and text come from the remfragw1 instance; no device command is sent and nothing is
 * stored.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class UnsupportedToastListenerC implements View.OnClickListener {

    public final remfragw1 fragment;

    public UnsupportedToastListenerC(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context c = fragment.getApplicationContext();
        Toast.makeText(c, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
