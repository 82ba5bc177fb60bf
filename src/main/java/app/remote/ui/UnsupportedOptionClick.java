/*
 * Click listener that ignores the clicked view and shows a short toast with the
 * Button_Not_Supported_Toast string. It keeps nothing but its remfragw2 activity reference.
 */
package app.remote.ui;

import android.content.Context;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Shows the "button not supported" toast.
 */
public final class UnsupportedOptionClick implements android.view.View.OnClickListener {

    public final remfragw2 activity;

    public UnsupportedOptionClick(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The application context is given to the toast; the message still comes from the
        // activity's resources.
        Context context = activity.getApplicationContext();
        android.widget.Toast.makeText(context, activity.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
