/*
 * Sends the digit-zero key code to the remfragw1 device when it has key control.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class NumberZeroKeyListener implements View.OnClickListener {
    public final remfragw1 activity;

    public NumberZeroKeyListener(remfragw1 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        // This step runs before the key-control check, so it happens even when no key can be sent.
        // The null listener means the send result is never observed.
        remfragw1.onButtonPressed(this.activity);
        if (this.activity.device.getKeyControl() != null) {
            this.activity.device.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_0, null);
        }
    }
}
