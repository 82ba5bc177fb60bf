package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.KeyControl;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class Num4KeyListener implements View.OnClickListener {
    public final remfragw2 activity;

    @Override
    public final void onClick(View unused) {
        remfragw2.onKeyPressed(this.activity);
        // Without a key control on keyDevice the key is not sent. onKeyPressed runs first.
        if (this.activity.keyDevice.getKeyControl() != null) {
            this.activity.keyDevice.getKeyControl().sendKeyCode(KeyControl.KeyCode.NUM_4, null);
        }
    }

    public Num4KeyListener(remfragw2 activity) {
        this.activity = activity;
    }
}
