/*
 * Sends the ENTER key code through the remfragtv screen's key control on each click.
 * remfragtv.onButtonPress runs before the check, so it runs even when no key control exists and no
 * key is sent.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class EnterKeyClickListener implements View.OnClickListener {
    public final remfragtv remote;

    public EnterKeyClickListener(remfragtv remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        remfragtv.onButtonPress(remote);
        if (remote.keyControlDevice.getKeyControl() != null) {
            remote.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.ENTER, null);
        }
    }
}
