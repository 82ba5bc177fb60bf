/*
 * Raises the volume on the host's device when that device offers volume control, and calls
 * onButtonPressed only in that case. The null listener leaves the result unreported.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class VolumeUpClickListener2 implements View.OnClickListener {
    public final
    remfragw1 host;
    public VolumeUpClickListener2(remfragw1 host) {
        this.host = host;
    }
    @Override
    public final void onClick(View v) {
        if (this.host.volumeDevice.getVolumeControl() != null) {

            remfragw1.onButtonPressed(this.host);
            this.host.volumeDevice.getVolumeControl().volumeUp(null);

        }
    }
}
