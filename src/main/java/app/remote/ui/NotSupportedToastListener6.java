/*
 * Click handler for remfragr2 that shows the short not-supported toast and sends nothing to any
 * device.
 */
package app.remote.ui;

import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastListener6 implements View.OnClickListener {

    private final remfragr2 fragment;

    public NotSupportedToastListener6(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Same context, string resource and duration as NotSupportedToastFragmentListener, so the
        // two handlers behave alike.
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
