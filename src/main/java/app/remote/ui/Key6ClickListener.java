/*
 * Reports each click to remfragw2, then sends the number-6 key code through the host's keyDevice
 * when it exposes key control.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class Key6ClickListener implements View.OnClickListener {

    public final remfragw2 host;

    @Override
    public final void onClick(View v) {
        remfragw2.onButtonPressed(host);
        if (host.keyDevice.getKeyControl() != null) {
            // A null listener means the outcome of the key send is not reported back.
            host.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_6, null);
        }
    }

    public Key6ClickListener(remfragw2 host) {
        this.host = host;
    }
}
