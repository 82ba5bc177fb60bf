/*
 * Click handler that acts only when the remfragw1 screen has a TV control: it first calls
 * remfragw1.onButtonPress and then asks that control to lower the channel, passing no response
 * listener.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class ChannelDownClickListener implements View.OnClickListener {
    public final remfragw1 remote;

    public ChannelDownClickListener(remfragw1 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        if (remote.tvControlDevice.getTVControl() != null) {
            remfragw1.onButtonPress(remote);
            remote.tvControlDevice.getTVControl().channelDown(null);
        }
    }
}
