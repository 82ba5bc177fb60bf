/*
 * Click handler for a remfragr2 fragment: when its key-control device has a key control, the
 * fragment's button-press handling runs and then an up command is sent.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class KeyControlUpClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public KeyControlUpClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a key control the click does nothing, and the button-press handling is skipped
        // as well.
        if (this.fragment.keyControlDevice.getKeyControl() != null) {
            remfragr2.handleButtonPress(this.fragment);
            this.fragment.keyControlDevice.getKeyControl().up(null);
        }
    }
}
