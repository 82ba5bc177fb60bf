/*
 * Handles home-button clicks. When the fragment's key control exists, it runs onKeyPressed and
 * then sends a home command with a null listener. Otherwise the click does nothing at all.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class HomeKeyClickListener implements View.OnClickListener {
    public final remfragr2 remoteFragment;

    public HomeKeyClickListener(remfragr2 remoteFragment) {
        this.remoteFragment = remoteFragment;
    }

    @Override
    public final void onClick(View v) {
        if (remoteFragment.keyControlDevice.getKeyControl() != null) {
            remfragr2.onKeyPressed(remoteFragment);
            remoteFragment.keyControlDevice.getKeyControl().home(null);
        }
    }
}
