/*
 * Handles clicks on a button this remote cannot serve. Each click shows a short toast with the
 * Button_Not_Supported_Toast string, taken from the remfragr1 instance, using its application
 * context. Nothing is sent to any device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class UnsupportedR1ClickListener implements View.OnClickListener {
    public final remfragr1 remoteFragment;

    public UnsupportedR1ClickListener(remfragr1 remoteFragment) {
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
