/*
 * Click handler that shows a short not-supported toast for remfragtv.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragtv;

public final class ToastNotSupportedClickListener
        implements View.OnClickListener {

    public final remfragtv fragment;

    public ToastNotSupportedClickListener(remfragtv contextSource) {
        fragment = contextSource;
    }


    @Override
    public final void onClick(View view) {

        // The toast text is the Button_Not_Supported_Toast string, shown on the application
        // context obtained from remfragtv. The clicked view is not used.
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
