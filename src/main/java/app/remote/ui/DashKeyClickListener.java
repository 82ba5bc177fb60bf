/*
 * Handles a tap by running the fragment's static onButtonPress hook first, then sending the DASH
 * key code through the device's key control with no response listener.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class DashKeyClickListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public DashKeyClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragw1.onButtonPress(fragment);
        // The hook has already run at this point, so a device without key control still gets
        // onButtonPress but no key is sent.
        if (fragment.device.getKeyControl() != null) {
            fragment.device.getKeyControl().sendKeyCode(KeyControl.KeyCode.DASH, null);
        }
    }
}
