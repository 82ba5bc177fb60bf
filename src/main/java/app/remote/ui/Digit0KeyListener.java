/*
 * Sends the digit 0 key through the fragment's key control on each click.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class Digit0KeyListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public Digit0KeyListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Without key control the key is not sent.
        remfragw2.onRemoteKeyPressed(fragment);

        // Unlike a listener that guards its whole body, onRemoteKeyPressed above runs on every
        // click, even when this check then fails.
        if (fragment.keyControlDevice.getKeyControl() != null) {
            fragment.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_0, null);
        }
    }
}
