/*
 * Sends stop to the media control of a remfragw2 fragment's device, calling
 * remfragw2.onButtonPress first, and does nothing when there is no media control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class StopClickListener implements View.OnClickListener {
    public final remfragw2 fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.device.getMediaControl() != null) {
            remfragw2.onButtonPress(this.fragment);
            this.fragment.device.getMediaControl().stop(null);
        }
    }

    public StopClickListener(remfragw2 fragment) {
        this.fragment = fragment;
    }
}
