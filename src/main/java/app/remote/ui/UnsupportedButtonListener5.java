/*
 * Click listener that only shows a short toast with the Button_Not_Supported_Toast text from the
 * fragment's resources, using the application context; it sends nothing to any device and changes
 * no state.
 */
package app.remote.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Listener for buttons that are not supported.
 */
public final class UnsupportedButtonListener5 implements View.OnClickListener {

    public final remfragw2 fragment;

    public UnsupportedButtonListener5(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getApplicationContext();
        Toast.makeText(context, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
