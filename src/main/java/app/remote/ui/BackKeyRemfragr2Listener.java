/*
 * Click handler that sends a back command through the key control of its remfragr2 host, vibrating
 * first as feedback.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class BackKeyRemfragr2Listener implements View.OnClickListener {
    public final remfragr2 host;
    public BackKeyRemfragr2Listener(remfragr2 remFragr2) {
        this.host = remFragr2;
    }

    @Override
    public void onClick(View v) {
        // With no key control, the click neither vibrates nor sends anything.
        if (host.keyDevice.getKeyControl() != null) {
            remfragr2.vibrate(host);
            host.keyDevice.getKeyControl().back(null);
        }
    }
}
