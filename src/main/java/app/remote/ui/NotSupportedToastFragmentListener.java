/*
 * Click handler for remfragr2 that only shows the short not-supported toast from string resources.
 * It sends nothing to any device.
 */
package app.remote.ui;

import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr2;

public final class NotSupportedToastFragmentListener implements View.OnClickListener {

    private final remfragr2 fragment;

    public NotSupportedToastFragmentListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The toast uses the fragment's application context and the LENGTH_SHORT duration.
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
