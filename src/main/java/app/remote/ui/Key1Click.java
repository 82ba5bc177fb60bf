/*
 * Calls the host's onButtonPress on every click, then sends the numeric key 1 through the host's
 * KeyControl when one is available, passing no response listener so failures go unreported.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class Key1Click implements View.OnClickListener {
    public final remfragw2 host;

    @Override
    public final void onClick(View view) {
        remfragw2.onButtonPress(host);
        if (this.host.keyControlDevice.getKeyControl() != null) {
            this.host.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, null);
        }
    }

    public Key1Click(remfragw2 host) {
        this.host = host;
    }
}
