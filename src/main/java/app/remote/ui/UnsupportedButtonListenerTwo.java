/*
 * Click handler that ignores which view was tapped and always shows the held activity's
 * Button_Not_Supported_Toast string as a short toast.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class UnsupportedButtonListenerTwo implements View.OnClickListener {
    public final remfragw2 activity;

    public UnsupportedButtonListenerTwo(remfragw2 remfragw2) {
        this.activity = remfragw2;
    }

    @Override
    public final void onClick(View view) {
        // The toast is built with the application context rather than the activity itself; only
        // the text lookup uses the activity.
        Context applicationContext = activity.getApplicationContext();
        Toast.makeText(applicationContext, activity.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
