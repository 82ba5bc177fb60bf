/*
 * Click handler that sends a fast-forward command through the fragment's media device. When
 * getMediaControl() returns null the click does nothing; otherwise remfragw2.ensureConnected runs
 * before fastForward(null).
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class FastForwardClickListener2 implements View.OnClickListener {

    public final remfragw2 fragment;

    public FastForwardClickListener2(final remfragw2 remfragw) {
        this.fragment = remfragw;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.mediaDevice.getMediaControl() != null) {
            remfragw2.ensureConnected(fragment);
            fragment.mediaDevice.getMediaControl().fastForward(null);
        }
    }
}
