/*
 * Click handler that calls remfragw1.prepare and then sends the NUM_8 key code through the
 * fragment's device KeyControl, passing no response listener.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class W1Num8Listener implements View.OnClickListener {
    public final remfragw1 fragment;

    public W1Num8Listener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // prepare runs before the null check, so it still happens when the device has no
        // KeyControl and no key is sent.
        remfragw1.prepare(fragment);
        KeyControl keyControl = fragment.device.getKeyControl();
        if (keyControl != null) {
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_8, null);
        }
    }
}
