/*
 * Sends a play command through the media control of the remfragr1 screen's media device.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class PlayClickListener implements View.OnClickListener {

    public final remfragr1 activity;

    public PlayClickListener(remfragr1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the device has no media control, the tap is ignored entirely, including the press
        // handling.
        if (activity.mediaDevice.getMediaControl() != null) {
            remfragr1.handleButtonPress(activity);
            activity.mediaDevice.getMediaControl().play(null);
        }
    }
}
