/*
 * Handles clicks on a button this remote cannot serve. Each click shows a short toast with the
 * Button_Not_Supported_Toast string, taken from the remfragw1 instance, using its application
 * context. Nothing is sent to any device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw1;

public final class UnsupportedW1ClickListener implements View.OnClickListener {
    public final remfragw1 remoteFragment;

    public UnsupportedW1ClickListener(remfragw1 remoteFragment) {
        this.remoteFragment = remoteFragment;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(
                remoteFragment.getApplicationContext(),
                remoteFragment.getString(R.string.Button_Not_Supported_Toast),
                Toast.LENGTH_SHORT
        ).show();
    }
}
