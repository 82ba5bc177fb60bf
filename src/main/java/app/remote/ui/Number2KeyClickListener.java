/*
 * Sends the NUM_2 key code through the remfragw1 screen's key control on each click.
 * remfragw1.onButtonPress is called before the check, so it runs even when no key control exists
 * and nothing is sent.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class Number2KeyClickListener implements View.OnClickListener {
    public final remfragw1 remote;

    public Number2KeyClickListener(remfragw1 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        remfragw1.onButtonPress(remote);
        if (remote.keyControlDevice.getKeyControl() != null) {
            remote.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_2, null);
        }
    }
}
