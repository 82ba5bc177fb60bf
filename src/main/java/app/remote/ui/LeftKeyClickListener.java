/*
 * Click handler that acts only when the remfragr1 screen has a key control: it calls
 * remfragr1.onButtonPress and then sends a left key press with no response listener. Otherwise a
 * click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class LeftKeyClickListener implements View.OnClickListener {
    public final remfragr1 remote;

    public LeftKeyClickListener(remfragr1 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        if (remote.keyControlDevice.getKeyControl() != null) {
            remfragr1.onButtonPress(remote);
            remote.keyControlDevice.getKeyControl().left(null);
        }
    }
}
