/*
 * Click handler for remfragtv buttons with no device action. It shows the
 * Button_Not_Supported_Toast string as a short Toast on the fragment's application context and
 * sends nothing to the device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class TvNotSupportedListener implements View.OnClickListener {
    public final remfragtv fragment;

    public TvNotSupportedListener(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast),
                Toast.LENGTH_SHORT)
                .show();
    }
}
