package app.remote.ui;

import android.content.Context;
import android.view.View;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;
import android.widget.Toast;

/**
 * Handler for remfragw1 buttons with no device action. It shows the not-supported message through
 * Toast.makeText.
 */
public final class W1NotSupportedListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public W1NotSupportedListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context applicationContext = fragment.getApplicationContext();
        Toast.makeText(applicationContext, fragment.getString(R.string.Button_Not_Supported_Toast), Toast.LENGTH_SHORT).show();
    }
}
