/*
 * Sends a left directional key from remfragtv to the connected device, but only when the device
 * offers key control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class LeftKeyListener implements View.OnClickListener {
    public final remfragtv activity;

    public LeftKeyListener(remfragtv remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        // The button-press step sits inside this check, so a device without key control gets no
        // reaction at all.
        if (this.activity.device.getKeyControl() != null) {
            remfragtv.onButtonPressed(this.activity);
            this.activity.device.getKeyControl().left(null);
        }
    }
}
