/*
 * Click handler that rewinds media on the activity's mediaDevice, calling onButtonPressed first.
 * If the device has no media control, the tap does nothing at all.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class RewindClickListener2 implements View.OnClickListener {

    public final remfragw2 activity;

    public RewindClickListener2(remfragw2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.mediaDevice.getMediaControl() != null) {
            remfragw2.onButtonPressed(this.activity);
            // Passing null gives no response listener, so the result of the rewind is not reported
            // here.
            this.activity.mediaDevice.getMediaControl().rewind(null);
        }
    }
}
