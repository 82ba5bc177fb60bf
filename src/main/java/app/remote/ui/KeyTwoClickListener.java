/*
 * Click handler that calls remfragw2.onButtonPress with its fragment, then sends the NUM_2 key
 * code through fragment.keyDevice's key control with a null listener.
 */
package app.remote.ui;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

// Sends the digit 2 key code when the device has a key control.
public final class KeyTwoClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw2 fragment;

    public KeyTwoClickListener(in.dorriza.www.denremotecontrol.remfragw2 f) {
        this.fragment = f;
    }

    @Override
    public void onClick(android.view.View view) {
        remfragw2.onButtonPress(fragment);
        // If the device has no key control, the send is skipped, but onButtonPress has already
        // run.
        if (fragment.keyDevice.getKeyControl() != null) {
            fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_2, null);
        }
    }
}
