/*
 * Click handler that, when the fragment's tvDevice offers a TV control, calls
 * remfragw1.onKeyPressed and then asks that control to step the channel up.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class ChannelUpClickListener implements View.OnClickListener {

    private final remfragw1 fragment;

    public ChannelUpClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Without a TV control the tap does nothing, not even onKeyPressed.
        if (fragment.tvDevice.getTVControl() != null) {
            remfragw1.onKeyPressed(fragment);
            fragment.tvDevice.getTVControl().channelUp(null);
        }
    }
}
