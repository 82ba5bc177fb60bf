/*
 * Sends the NUM_9 key code to the fragment's key device after calling onKeyPress. The key goes out
 * only when a KeyControl exists, and no response listener is passed.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class Num9KeyListener implements View.OnClickListener {

    public final remfragw1 fragment;

    public Num9KeyListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        remfragw1.onKeyPress(fragment);

        if (fragment.keyDevice.getKeyControl() != null) {
            fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_9, null);
        }
    }
}
