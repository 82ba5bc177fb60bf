/*
 * Click handler that passes the held activity to remfragw2.onKeyPress and then sends the
 * number-five key code to that activity's device.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class NumberFiveKeyListener implements View.OnClickListener {
    public final remfragw2 activity;

    public NumberFiveKeyListener(remfragw2 remfragw2) {
        this.activity = remfragw2;
    }

    @Override
    public final void onClick(View view) {
        remfragw2.onKeyPress(activity);
        // Without key control the press still reaches onKeyPress, but nothing is sent to the
        // device.
        if (activity.device.getKeyControl() != null) {
            activity.device.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_5, null);
        }
    }
}
