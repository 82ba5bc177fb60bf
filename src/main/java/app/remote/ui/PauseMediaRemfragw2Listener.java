/*
 * Click handler that pauses playback through the media control of its remfragw2 host, vibrating
 * first; while no media control exists, the click has no effect.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class PauseMediaRemfragw2Listener implements View.OnClickListener {
    public final remfragw2 host;
    public PauseMediaRemfragw2Listener(remfragw2 remFragr2) {
        this.host = remFragr2;
    }

    @Override
    public void onClick(View v) {
        if (host.mediaDevice.getMediaControl()!=null){
            remfragw2.vibrate(host);
            host.mediaDevice.getMediaControl().pause(null);
        }
    }
}
