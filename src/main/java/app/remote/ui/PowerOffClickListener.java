/*
 * Click handler that sends a power-off key through the remfragtv fragment's key device. When
 * getKeyControl() returns null the click does nothing; otherwise remfragtv.ensureConnected runs
 * before poweroff(null).
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class PowerOffClickListener implements View.OnClickListener {

    public final remfragtv fragment;

    public PowerOffClickListener(final remfragtv remfragtv1) {
        this.fragment = remfragtv1;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragtv.ensureConnected(fragment);
            fragment.keyDevice.getKeyControl().poweroff(null);
        }
    }
}
