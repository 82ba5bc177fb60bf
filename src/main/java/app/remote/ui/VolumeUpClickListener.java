/*
 * Click handler that asks fragment.volumeDevice's volume control to raise the volume, passing a
 * null response listener.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfragw2;

// Raises the volume when the device offers volume control.
public final class VolumeUpClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw2 fragment;

    public VolumeUpClickListener(in.dorriza.www.denremotecontrol.remfragw2 f) {
        this.fragment = f;
    }

    @Override
    public void onClick(android.view.View view) {
        // Unlike the key and launch listeners, this one calls onButtonPress only when a volume
        // control exists, so a tap on a device without one does nothing at all.
        if (fragment.volumeDevice.getVolumeControl() != null) {
            remfragw2.onButtonPress(fragment);
            fragment.volumeDevice.getVolumeControl().volumeUp(null);
        }
    }
}
