/*
 * Click handler for a remfragw2 button that sends nothing to a device and only shows the
 * Button_Not_Supported_Toast string in a short toast, using the fragment's application context.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class NotSupportedToastAltListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public NotSupportedToastAltListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
