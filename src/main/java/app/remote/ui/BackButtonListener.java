/*
 * On click, when the fragment's connected device returns a key control, calls
 * remfragw2.onKeyPressed on the fragment first and then back(null) on that key control; otherwise
 * the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

/**
 * Listener for the back button.
 */
public final class BackButtonListener implements View.OnClickListener {

    public final remfragw2 fragment;

    public BackButtonListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.connectedDevice.getKeyControl() != null) {
            remfragw2.onKeyPressed(fragment);
            fragment.connectedDevice.getKeyControl().back(null);
        }
    }
}
