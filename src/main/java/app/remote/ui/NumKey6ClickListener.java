package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class NumKey6ClickListener implements View.OnClickListener {
    public final remfragw1 fragment;
    public NumKey6ClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    // onButtonPress runs first. Without key control nothing is sent, and the send
                    // result is discarded.
                    remfragw1.onButtonPress(fragment);
                    if (fragment.keyDevice.getKeyControl() != null) {
                        fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_6, null);
                    }
                }
}
