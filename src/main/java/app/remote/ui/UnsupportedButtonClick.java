/*
 * Click listener that ignores the clicked view and shows a short toast with the
 * Button_Not_Supported_Toast string. It holds only its remfragw2 activity reference.
 */
package app.remote.ui;

import android.content.Context;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Shows the "button not supported" toast.
 */
public final class UnsupportedButtonClick implements android.view.View.OnClickListener {

    public final remfragw2 activity;

    public UnsupportedButtonClick(remfragw2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The toast uses the application context, while the text is resolved through the
        // activity's getString.
        Context context = activity.getApplicationContext();
        android.widget.Toast.makeText(context, activity.getString(R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
