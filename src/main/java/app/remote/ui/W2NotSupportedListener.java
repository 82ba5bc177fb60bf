/*
 * Click handler for remfragw2 buttons with no device action. It shows the
 * Button_Not_Supported_Toast string as a short Toast on the fragment's application context.
 */
package app.remote.ui;

import android.view.View;

import android.widget.Toast;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class W2NotSupportedListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public W2NotSupportedListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(fragment.getApplicationContext(), fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
