/*
 * Sends the up directional key to the remfragr1 device, running the button-press step first, and
 * does nothing when the device offers no key control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class UpKeyListener implements View.OnClickListener {
    public final remfragr1 activity;

    public UpKeyListener(remfragr1 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.device.getKeyControl() != null) {
            remfragr1.onButtonPressed(this.activity);
            // The null argument means no response listener, so failures are not reported.
            this.activity.device.getKeyControl().up(null);
        }
    }
}
