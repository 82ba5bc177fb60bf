/*
 * Click handler that runs remfragw2's static pre-key step with its host, then sends the NUM_7 key
 * code through the key control of the host's connected device, with no response listener.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class NumKey7ClickListener implements View.OnClickListener {
    public final remfragw2 host;

    public NumKey7ClickListener(remfragw2 host) { this.host = host; }

    @Override public void onClick(View v) {
        remfragw2.beforeKeyPress(host);
        // If the connected device has no key control, the key is dropped after the pre-key step
        // has run.
        if (host.connectedDevice.getKeyControl() != null) {
            host.connectedDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_7, null);
        }
    }
}
