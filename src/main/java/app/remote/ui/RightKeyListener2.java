/*
 * Sends a right key press to the device of a remfragw1 fragment on each click. When no key control
 * is available, the click does nothing, and beforeCommand is not run either.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class RightKeyListener2 implements View.OnClickListener
{
    public final remfragw1 fragment;

    @Override
    public final void onClick(View v)
    {
        if (fragment.keyDevice.getKeyControl() != null) {
            remfragw1.beforeCommand(fragment);
            // Null is passed as the response listener, so the command's result is not reported
            // back.
            fragment.keyDevice.getKeyControl().right(null);
        }
    }

    public RightKeyListener2(remfragw1 fragment) {
        super();
        this.fragment = fragment;
    }
}
