/*
 * Shows a short toast with the Button_Not_Supported_Toast text on each click and sends nothing to
 * any device.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class UnsupportedButtonListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public UnsupportedButtonListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The toast uses the application context, while its text is looked up through the
        // fragment's getString.
        Context context = fragment.getApplicationContext();

        Toast.makeText(
                context,
                fragment.getString(R.string.Button_Not_Supported_Toast),
                Toast.LENGTH_SHORT
        ).show();
    }
}
