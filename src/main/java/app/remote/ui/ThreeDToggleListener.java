/*
 * Toggles 3D on the fragment's tvDevice. The fragment's threeDEnabled flag is the only record of
 * the current state, and the TV is not asked for it. Each branch returns early, leaving flag and
 * TV untouched, when no TV control exists.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class ThreeDToggleListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public ThreeDToggleListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        remfragw2 f = this.fragment;
        // Flag false: the request enables 3D. Flag true: the else branch disables it.
        if (!f.threeDEnabled) {
            if (f.tvDevice.getTVControl() == null) return;
            remfragw2.notifyButtonPressed(this.fragment);
            this.fragment.tvDevice.getTVControl().set3DEnabled(true, null);
            // The flag flips right after the request is sent with no listener, so it changes
            // whether or not the TV applies it.
            this.fragment.threeDEnabled = true;
        } else {
            if (f.tvDevice.getTVControl() == null) return;
            remfragw2.notifyButtonPressed(this.fragment);
            this.fragment.tvDevice.getTVControl().set3DEnabled(false, null);
            this.fragment.threeDEnabled = false;
        }
    }
}
