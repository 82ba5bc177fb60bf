/*
 * Calls volmute on the key control of a remfragtv fragment's device, after
 * remfragtv.onButtonPress, only when key control is present.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class MuteClickListener implements View.OnClickListener {
    public final remfragtv fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.device.getKeyControl() != null) {
            remfragtv.onButtonPress(this.fragment);
            // No response listener is passed.
            this.fragment.device.getKeyControl().volmute(null);
        }
    }

    public MuteClickListener(remfragtv fragment) {
        this.fragment = fragment;
    }
}
