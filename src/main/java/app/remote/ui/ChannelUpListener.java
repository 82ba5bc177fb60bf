/*
 * On click, if fragment.tvControlDevice has a TV control, calls remfragw2.onRemoteKeyPressed first
 * and then sends channelUp with no response listener; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class ChannelUpListener implements View.OnClickListener {
    public final remfragw2 fragment;

    public ChannelUpListener(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.tvControlDevice.getTVControl() != null) {
            remfragw2.onRemoteKeyPressed(fragment);

            fragment.tvControlDevice.getTVControl().channelUp(null);
        }
    }
}
