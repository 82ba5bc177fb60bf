/*
 * Each tap shows the Button_Not_Supported_Toast text as a short toast through remfragtv's
 * application context and does nothing else: no onButtonPress and no device command.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class NotSupportedTvClickListener implements View.OnClickListener {
    public final remfragtv fragment;
    public NotSupportedTvClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
                }
}
