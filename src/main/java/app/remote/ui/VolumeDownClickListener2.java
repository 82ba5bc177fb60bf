/*
 * Lowers the volume of the remfragtv screen's device through its volume control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class VolumeDownClickListener2 implements View.OnClickListener {

    public final remfragtv activity;

    public VolumeDownClickListener2(remfragtv activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The shared press handling and the command both run only when volume control exists.
        if (activity.volumeDevice.getVolumeControl() != null) {
            remfragtv.handleButtonPress(activity);
            activity.volumeDevice.getVolumeControl().volumeDown(null);
        }
    }
}
