/*
 * A tap runs onButtonPress and requests an instant replay with no result listener, but only when
 * keyDevice has key control. Without key control the tap is ignored entirely, onButtonPress
 * included.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

/** Triggers an instant replay on the connected TV. */
public final class ReplayClickListener implements View.OnClickListener {
    public final remfragr1 fragment;
    public ReplayClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
        if (fragment.keyDevice.getKeyControl() != null ) {
            remfragr1.onButtonPress(fragment);
            fragment.keyDevice.getKeyControl().instantreplay(null);
        }
    }
}
