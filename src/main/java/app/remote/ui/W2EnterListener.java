/*
 * Click handler that calls remfragw2.prepare and then sends the ENTER key code through the
 * fragment's device KeyControl.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class W2EnterListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public W2EnterListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        remfragw2.prepare(fragment);
        KeyControl keyControl = fragment.device.getKeyControl();
        // A device without KeyControl ends the click here, after prepare has already run, and no
        // key is sent.
        if (keyControl == null) {
            return;
        }
        keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
    }
}
