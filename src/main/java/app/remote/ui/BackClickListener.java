/*
 * Click handler that sends a back key through the key control of the remfragw1 screen's device.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class BackClickListener implements View.OnClickListener {

    public final remfragw1 activity;

    public BackClickListener(remfragw1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without key control the tap does nothing, and the shared press handling is skipped too.
        if (activity.keyDevice.getKeyControl() != null) {
            remfragw1.handleButtonPress(activity);
            activity.keyDevice.getKeyControl().back(null);
        }
    }
}
