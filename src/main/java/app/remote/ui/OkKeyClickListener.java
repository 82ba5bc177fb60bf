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
        // There is no null check here, so getKeyControl() must be non-null whenever OK is pressed.
        remfragtv.onKeyPressed(remoteFragment);
        remoteFragment.keyControlDevice.getKeyControl().ok(null);
    }
}
