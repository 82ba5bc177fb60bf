/*
 * Sends a channel-down command with no response listener when the host's TV control device exposes
 * a TVControl; unlike AppLaunchClick, onButtonPress runs only in that case.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class ChannelDownClick implements View.OnClickListener {
    public final remfragw2 host;

    @Override
    public final void onClick(View view) {
        if (this.host.tvControlDevice.getTVControl() != null) {
            remfragw2.onButtonPress(host);
            this.host.tvControlDevice.getTVControl().channelDown(null);
        }
    }

    public ChannelDownClick(remfragw2 host) {
        this.host = host;
    }
}
