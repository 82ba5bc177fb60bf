/*
 * Click handler for remfragtv that shows a short not-supported toast from the app's string
 * resources and sends no device command.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class TvNotSupportedToastListener2 implements View.OnClickListener {
    public final remfragtv fragment;

    public TvNotSupportedToastListener2(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Nothing is checked first, so the toast appears on every tap.
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
