package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class NumKey8ClickListener implements View.OnClickListener {
    public final remfragw2 fragment;
    public NumKey8ClickListener(remfragw2 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    // onButtonPress runs first. Without key control nothing is sent, and the send
                    // result is discarded.
                    remfragw2.onButtonPress(fragment);
                    if (fragment.keyDevice.getKeyControl() != null) {
                        fragment.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_8, null);
                    }
                }
}
