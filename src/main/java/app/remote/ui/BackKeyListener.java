/*
 * On click, if fragment.keyControlDevice has a key control, calls remfragw1.onRemoteKeyPressed
 * first and then sends back with no response listener; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class BackKeyListener implements View.OnClickListener {
    public final remfragw1 fragment;

    public BackKeyListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.keyControlDevice.getKeyControl() != null) {
            remfragw1.onRemoteKeyPressed(fragment);

            fragment.keyControlDevice.getKeyControl().back(null);
        }
    }
}
