/*
 * Sends a volume-up command through the fragment's volume control when tapped.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class VolumeUpClickListener3 implements View.OnClickListener {
    public final remfragtv fragment;

    public VolumeUpClickListener3(remfragtv fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both calls run only when volume control exists; the null listener means no result is
        // reported back.
        if (this.fragment.volumeDevice.getVolumeControl() != null) {
            remfragtv.onButtonPressed(this.fragment);
            this.fragment.volumeDevice.getVolumeControl().volumeUp(null);
        }
    }
}
