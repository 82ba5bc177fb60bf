/*
 * Sends a rewind command through the fragment's media control when tapped.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class RewindClickListener3 implements View.OnClickListener {
    public final remfragr1 fragment;

    public RewindClickListener3(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // onButtonPressed and rewind both run only when media control is available; otherwise the
        // tap has no effect.
        if (this.fragment.mediaDevice.getMediaControl() != null) {
            remfragr1.onButtonPressed(this.fragment);
            this.fragment.mediaDevice.getMediaControl().rewind(null);
        }
    }
}
