/*
 * Click handler for the dash key. It reports the press through remfragw2.notifyButtonPressed, then
 * sends KeyCode.DASH through the fragment's keyDevice key control without a response listener.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class DashKeyListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public DashKeyListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Without a key control on keyDevice the key is not sent.
        remfragw2.notifyButtonPressed(this.fragment);
        if (fragment.keyDevice.getKeyControl() != null) {
            fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.DASH, null);
        }
    }
}
