/*
 * Sends the info key through the key-control capability of the remfragr1 device. It does nothing
 * at all, not even the button-pressed hook, when that device reports no key control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Listener for keyControl info
 */
public final class KeyControlClickListener implements View.OnClickListener {
    public final remfragr1 fragment;

    public KeyControlClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.keyControlDevice.getKeyControl() != null) {
            remfragr1.onButtonPressed(fragment);
            fragment.keyControlDevice.getKeyControl().info(null);
        }
    }
}
