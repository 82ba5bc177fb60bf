/*
 * Click handler on a remfragr2 screen that sends a play command through the host media device's
 * MediaControl.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final remfragr2 host;

    public PlayMediaClickListener(remfragr2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // onButtonPressed runs only inside this check, so when no MediaControl exists a tap does
        // nothing at all; play(null) passes no response listener, so the result is not observed.
        if (this.host.mediaDevice.getMediaControl() != null) {
            remfragr2.onButtonPressed(this.host);
            this.host.mediaDevice.getMediaControl().play(null);
        }
    }
}
