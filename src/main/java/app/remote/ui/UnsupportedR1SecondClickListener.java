/*
 * Shows the Button_Not_Supported_Toast text as a short toast on every click, using remfragr1's
 * application context and resources. It behaves exactly like UnsupportedR1ClickListener and sends
 * nothing to any device.
 */
package app.remote.ui;

import android.view.View;
import android.widget.Toast;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class UnsupportedR1SecondClickListener implements View.OnClickListener {
    public final remfragr1 remoteFragment;

    public UnsupportedR1SecondClickListener(remfragr1 remoteFragment) {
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
