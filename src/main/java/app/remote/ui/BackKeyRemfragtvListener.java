/*
 * Click handler that sends a back command through the key control of its remfragtv host, vibrating
 * first as feedback.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class BackKeyRemfragtvListener implements View.OnClickListener {
    public final remfragtv host;
    public BackKeyRemfragtvListener(remfragtv remFragr2) {
        this.host = remFragr2;
    }

    @Override
    public void onClick(View v) {
        // With no key control, the click neither vibrates nor sends anything.
        if (host.keyDevice.getKeyControl() != null) {
            remfragtv.vibrate(host);
            host.keyDevice.getKeyControl().back(null);
        }
    }
}
