/*
 * Click handler that calls remfragw1.onKeyPressed on every tap, then sends the number key 1 if the
 * fragment's keyDevice has a key control.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class Key1ClickListener implements View.OnClickListener {

    private final remfragw1 fragment;

    public Key1ClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        remfragw1.onKeyPressed(fragment);
        // Unlike the channel and arrow handlers, onKeyPressed has already run here even when no
        // key control exists.
        if (fragment.keyDevice.getKeyControl() != null) {
            fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_1, null);
        }
    }
}
