/*
 * Sends an OK key through remfragr1's keyDevice when that device offers key control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class KeyOkClickListener implements View.OnClickListener {

    public final remfragr1 host;

    @Override
    public final void onClick(View v) {
        // The press is reported only inside this check, so a click without key control does
        // nothing at all.
        if (host.keyDevice.getKeyControl() != null) {
            remfragr1.onButtonPressed(host);
            host.keyDevice.getKeyControl().ok(null);
        }
    }

    public KeyOkClickListener(remfragr1 host) {
        this.host = host;
    }
}
