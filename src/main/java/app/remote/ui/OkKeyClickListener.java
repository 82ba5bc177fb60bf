/*
 * Handles OK clicks: onKeyPressed runs every time, but an ok command goes out only when the
 * fragment's key control exists.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class OkKeyClickListener implements View.OnClickListener {
    public final remfragtv remoteFragment;

    public OkKeyClickListener(remfragtv remoteFragment) {
        this.remoteFragment = remoteFragment;
    }

    @Override
    public final void onClick(View v) {
        // Without key control OK is not sent.
        remfragtv.onKeyPressed(remoteFragment);
        // onKeyPressed has already run by this point, unlike HomeKeyClickListener, which checks
        // first.
        if (remoteFragment.keyControlDevice.getKeyControl() != null) {
            remoteFragment.keyControlDevice.getKeyControl().ok(null);
        }
    }
}
