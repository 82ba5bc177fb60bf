/*
 * Click handler that toggles mute through the activity's volumeDevice volume control after calling
 * remfragw2.onKeyPressed, then records the new state in isMuted. When not muted and no volume
 * control exists, it returns early and leaves isMuted unchanged.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class MuteToggleListener implements View.OnClickListener {
    public final remfragw2 activity;

    @Override
    public final void onClick(View unused) {
        remfragw2 current = this.activity;
        // Becomes true only after a mute call is made, so the final assignment stores false on the
        // unmute path.
        boolean mute = false;
        if (!current.isMuted) {
            if (current.volumeDevice.getVolumeControl() != null) {
                remfragw2.onKeyPressed(this.activity);
                this.activity.volumeDevice.getVolumeControl().setMute(true, null);
                mute = true;
            } else {
                return;
            }
        } else if (current.volumeDevice.getVolumeControl() != null) {
            remfragw2.onKeyPressed(this.activity);
            this.activity.volumeDevice.getVolumeControl().setMute(false, null);
        }
        this.activity.isMuted = mute;
    }

    public MuteToggleListener(remfragw2 activity) {
        this.activity = activity;
    }
}
