/*
 * Shows a short toast built from the activity's Button_Not_Supported_Toast string resource through
 * the application context; it ignores the clicked view and changes no state, so one instance can
 * serve many buttons.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class UnsupportedButtonListener2 implements View.OnClickListener {
    public final remfragr1 activity;

    public UnsupportedButtonListener2(remfragr1 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Context context = this.activity.getApplicationContext();
        Toast.makeText(context, this.activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
