/*
 * Handles play clicks: when the fragment's media control exists, it runs onKeyPressed and sends
 * play with a null listener; otherwise the click is ignored.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class PlayKeyClickListener implements View.OnClickListener {
    public final remfragw2 remoteFragment;

    public PlayKeyClickListener(remfragw2 remoteFragment) {
        this.remoteFragment = remoteFragment;
    }

    @Override
    public final void onClick(View v) {
        if (remoteFragment.mediaControlDevice.getMediaControl() != null) {
            remfragw2.onKeyPressed(remoteFragment);
            remoteFragment.mediaControlDevice.getMediaControl().play(null);
        }
    }
}
