/*
 * Toggles mute on the remfragw1 device and flips the remfragw1 muted flag to match. It sends
 * setMute(true) while the flag says unmuted and setMute(false) while it says muted.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Listener for Mute info
 */
public final class MuteToggleClickListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public MuteToggleClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.muted) {
            // Without volume control the unmuted state is kept as is
            if (fragment.device.getVolumeControl() == null) {
                return;
            }
            remfragw1.onButtonPressed(fragment);
            fragment.device.getVolumeControl().setMute(true, null);
        } else {
            if (fragment.device.getVolumeControl() != null) {
                remfragw1.onButtonPressed(fragment);
                fragment.device.getVolumeControl().setMute(false, null);
            }
        }
        // Both branches reach this flip except the early return. From muted with no volume
        // control, the flag still becomes false although no setMute call was sent.
        fragment.muted = !fragment.muted;
    }
}
