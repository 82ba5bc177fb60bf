/*
 * Click handler that reports the press to remfragw1, then sends the number-4 key code through the
 * host's keyDevice if that device offers key control.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class Key4ClickListener implements View.OnClickListener {

    public final remfragw1 host;

    @Override
    public final void onClick(View v) {
        remfragw1.onButtonPressed(host);
        // Without key control the press is still reported, but no key is sent.
        if (host.keyDevice.getKeyControl() != null) {
            host.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_4, null);
        }
    }

    public Key4ClickListener(remfragw1 host) {
        this.host = host;
    }
}
