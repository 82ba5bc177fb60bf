/*
 * Click handler that sends an instant-replay key command through the remfragr2 control device, but
 * only when that device exposes key control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class InstantReplayClickListener
        implements View.OnClickListener {

    public final remfragr2 fragment;


    public InstantReplayClickListener(remfragr2 contextSource) {
        fragment = contextSource;
    }


    @Override
    public final void onClick(View v) {
        // When key control is null the click does nothing, and remfragr2.prepare is skipped too.
        if (fragment.controlDevice.getKeyControl() != null) {
            remfragr2.prepare(fragment);
            fragment.controlDevice.getKeyControl().instantreplay(null);
        }
    }
}
