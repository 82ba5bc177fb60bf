/*
 * Rewinds media on the fragment's media device on each tap; unlike the other listeners,
 * onButtonPress runs only when the device has media control.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class RewindClickListener implements View.OnClickListener {
    public final remfragr2 fragment;

    public RewindClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        {
            if (fragment.mediaDevice.getMediaControl() != null) {
                                              remfragr2.onButtonPress(fragment);
                                              // With a null listener, the outcome of the rewind is
                                              // not reported back.
                                              fragment.mediaDevice.getMediaControl().rewind(null);
            }
        }
    }
}
