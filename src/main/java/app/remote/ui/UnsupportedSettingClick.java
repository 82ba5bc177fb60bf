/*
 * Click listener that ignores the clicked view and shows a short toast with the
 * Button_Not_Supported_Toast string. Its only state is the remfragw2 activity reference.
 */
package app.remote.ui;

import android.content.Context;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Shows the "button not supported" toast.
 */
public final class UnsupportedSettingClick implements android.view.View.OnClickListener {

    public final remfragw2 activity;

    public UnsupportedSettingClick(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The toast is tied to the application context, while the string is looked up through the
        // activity.
        Context context = activity.getApplicationContext();
        android.widget.Toast.makeText(context, activity.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
