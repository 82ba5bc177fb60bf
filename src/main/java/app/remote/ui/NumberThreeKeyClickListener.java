/*
 * Sends the digit 3 key code to the host's device when the device offers key control. It passes a
 * null listener, so the send's result is not reported.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class NumberThreeKeyClickListener implements View.OnClickListener {
    public final
    remfragw1 host;
    
    public NumberThreeKeyClickListener(remfragw1 host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View v) {
        // This runs before the key-control check, so it fires even when the device has no key
        // control.
        remfragw1.onButtonPressed(host);
        if (this.host.keyControlDevice.getKeyControl() != null) {
            this.host.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_3, null);
        }
        
    }
}
