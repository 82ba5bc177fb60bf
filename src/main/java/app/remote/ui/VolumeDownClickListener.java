/*
 * Lowers the volume on the host's volumeDevice when it offers volume control, and reports the
 * press to remfragw1 only in that case.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class VolumeDownClickListener implements View.OnClickListener {

    public final remfragw1 host;

    @Override
    public final void onClick(View v) {
        if (host.volumeDevice.getVolumeControl() != null) {
            remfragw1.onButtonPressed(host);
            // A null listener means the result of the volume command is not reported back.
            host.volumeDevice.getVolumeControl().volumeDown(null);
        }
    }

    public VolumeDownClickListener(remfragw1 host) {
        this.host = host;
    }
}
