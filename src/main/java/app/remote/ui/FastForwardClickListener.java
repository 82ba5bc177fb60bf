/*
 * When the activity's device exposes a media control, calls remfragr2.onButtonPressed with the
 * activity and then asks that control to fast-forward; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class FastForwardClickListener implements View.OnClickListener {
    public final remfragr2 activity;

    public FastForwardClickListener(remfragr2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Both steps sit behind this null check, so onButtonPressed runs only when a fast-forward
        // is actually sent.
        if (this.activity.device.getMediaControl() != null) {
            remfragr2.onButtonPressed(this.activity);
            this.activity.device.getMediaControl().fastForward(null);
        }
    }
}
