/*
 * Forwards a tap to the screen's key control as an up command, first passing the screen to
 * remfragw2.onKeyPressed; taps are ignored while getKeyControl returns null.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class ControlUpClickListener implements View.OnClickListener {
    public final remfragw2 activity;

    @Override
    public final void onClick(View view) {
        remfragw2 screen = this.activity;
        boolean hasKeyControl;
        if(screen.device.getKeyControl() != null) {
            hasKeyControl = true;
        } else {
            hasKeyControl = false;
        }

        // onKeyPressed runs only when an up command will follow it.
        if(hasKeyControl) {
            remfragw2.onKeyPressed(screen);
            screen.device.getKeyControl().up(null);
        }

    }

    public ControlUpClickListener(remfragw2 activity) {
        this.activity = activity;
    }
}
