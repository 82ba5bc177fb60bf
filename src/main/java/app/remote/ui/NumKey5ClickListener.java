/*
 * Click handler that runs remfragw1's static pre-key step with its host, then sends the NUM_5 key
 * code through the key control of the host's connected device, passing null as the response
 * listener.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class NumKey5ClickListener implements View.OnClickListener {
    public final remfragw1 host;

    public NumKey5ClickListener(remfragw1 host) { this.host = host; }

    @Override public void onClick(View v) {
        remfragw1.beforeKeyPress(host);
        // A device without key control skips the send, but beforeKeyPress has already run by then.
        if (host.connectedDevice.getKeyControl() != null) {
            host.connectedDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_5, null);
        }
    }
}
