/*
 * Pops up the not-supported message as a short toast whenever the bound button is tapped, reading
 * the string and the application context from the remfragtv instance it holds.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

// Toast on click of an unsupported button
public final class NotSupportedToastListener4 implements View.OnClickListener {
    public final remfragtv fragment;

    public NotSupportedToastListener4(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(),
                fragment.getString(R.string.Button_Not_Supported_Toast),
                Toast.LENGTH_SHORT).show();
    }
}
