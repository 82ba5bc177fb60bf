/*
 * Click handler that sends a home key through the fragment's key device. When getKeyControl()
 * returns null the click does nothing; otherwise remfragw2.ensureConnected runs before home(null).
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class HomeClickListener2 implements View.OnClickListener {

    public final remfragw2 fragment;

    public HomeClickListener2(final remfragw2 remfragw) {
        this.fragment = remfragw;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragw2.ensureConnected(fragment);
            fragment.keyDevice.getKeyControl().home(null);
        }
    }
}
