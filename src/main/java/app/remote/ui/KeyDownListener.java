/*
 * Sends a down key to the device of a remfragr2 fragment, but only when that device offers key
 * control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class KeyDownListener implements View.OnClickListener {
    public final remfragr2 fragment;

    @Override
    public final void onClick(View view) {
        // Without key control the click does nothing, and onButtonPress is skipped too.
        if (this.fragment.device.getKeyControl() != null) {
            remfragr2.onButtonPress(this.fragment);
            this.fragment.device.getKeyControl().down(null);
        }
    }

    public KeyDownListener(remfragr2 fragment) {
        this.fragment = fragment;
    }
}
