/*
 * Shows a short toast with the Button_Not_Supported_Toast text whenever the attached view is
 * clicked. The string comes from the held remfragw2 activity, and the toast is shown with that
 * activity's application context.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class ButtonNotSupportedAltListener implements View.OnClickListener {
    public final remfragw2 activity;

    public ButtonNotSupportedAltListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        Toast.makeText(applicationContext, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
