/*
 * Sends the numeric 9 key code to the fragment's device when its button is tapped.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class NineKeyClickListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public NineKeyClickListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // This is called before the key control lookup, so it runs even when the device has no key
        // control.
        remfragw2.onButtonPressed(fragment);
        KeyControl keyControl = fragment.keyDevice.getKeyControl();
        if (keyControl != null) {
            keyControl.sendKeyCode(KeyControl.KeyCode.NUM_9, null);
        }
    }
}
