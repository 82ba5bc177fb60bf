/*
 * Shows a short toast of the Button_Not_Supported_Toast string on each click, taking the context
 * and text from the remfragw1 it holds; the view argument is not used.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class UnsupportedToastListenerC2 implements View.OnClickListener {
    public final remfragw1 activity;

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        Toast.makeText(applicationContext, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }

    public UnsupportedToastListenerC2(remfragw1 activity) {
        this.activity = activity;
    }
}
