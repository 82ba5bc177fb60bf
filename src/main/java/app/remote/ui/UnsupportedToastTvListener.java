/*
 * Shows a short toast with the Button_Not_Supported_Toast string whenever its button is tapped. It
 * uses the application context and string resources of the remfragtv instance; no device command
 * is issued and nothing is kept.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class UnsupportedToastTvListener implements View.OnClickListener {

    public final remfragtv fragment;

    public UnsupportedToastTvListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context c = fragment.getApplicationContext();
        Toast.makeText(c, fragment.getString(R.string.Button_Not_Supported_Toast),
                Toast.LENGTH_SHORT).show();
    }

}
