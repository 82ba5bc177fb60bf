/*
 * Sends the Info key to the fragment's key device. onKeyPress runs first, but only when a
 * KeyControl exists; when it is null the tap does nothing at all.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class InfoKeyListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public InfoKeyListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragr2.onKeyPress(fragment);

            fragment.keyDevice.getKeyControl().info(null);
        }
    }
}
