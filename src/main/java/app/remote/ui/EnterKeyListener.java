package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Sends ENTER to the device's key control, first calling the fragment's remote-key hook.
 */
public final class EnterKeyListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public EnterKeyListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The hook runs before ENTER is sent. Without key control ENTER is not sent.
        remfragw1.onRemoteKeyPressed(fragment);

        if (fragment.keyControlDevice.getKeyControl() != null) {
            fragment.keyControlDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.ENTER, null);
        }
    }
}
