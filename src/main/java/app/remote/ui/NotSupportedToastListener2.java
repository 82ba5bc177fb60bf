/*
 * Shows the Button_Not_Supported_Toast text as a short toast on each click, built from remfragw2's
 * application context and string resources; no device command is sent and the view argument is
 * ignored.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class NotSupportedToastListener2 implements View.OnClickListener {
    public final remfragw2 fragment;

    public NotSupportedToastListener2(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
