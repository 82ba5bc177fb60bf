package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

/**
 * Listener for the tv down button.
 */
public final class KeyDownClickListener implements View.OnClickListener{

    /**
     * The owner remote screen.
     */
    public final remfragw1 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public KeyDownClickListener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        // Without a key control the tap is ignored completely and the overlays stay visible. The
        // down command has no result listener.
        if (fragment.controlHolder.getKeyControl() != null) {
            remfragw1.hideOverlays(fragment);
            fragment.controlHolder.getKeyControl().down(null);
        }
    }

}
