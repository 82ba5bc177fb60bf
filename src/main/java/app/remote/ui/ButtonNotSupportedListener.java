/*
 * Each click shows the Button_Not_Supported_Toast string as a short toast. The text is read
 * through the held remfragw2, and the toast uses that activity's application context, exactly as
 * ButtonNotSupportedAltListener does.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class ButtonNotSupportedListener implements View.OnClickListener {
    public final remfragw2 activity;

    public ButtonNotSupportedListener(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context applicationContext = this.activity.getApplicationContext();
        Toast.makeText(applicationContext, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
