/*
 * Click handler that moves right on the fragment's keyDevice. It checks for a key control first
 * and only then reports the press and calls right without a response listener, so a missing
 * control does nothing at all.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class RightKeyListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public RightKeyListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragw2.notifyButtonPressed(this.fragment);
            fragment.keyDevice.getKeyControl().right(null);
        }
    }
}
