/*
 * Sends a down key press to the device of a remfragtv fragment on each click. When that device has
 * no key control, the click does nothing, and beforeCommand is not run either.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class TvDownListener implements View.OnClickListener
{
    public final remfragtv fragment;

    @Override
    public final void onClick(View v)
    {
        if (fragment.keyDevice.getKeyControl() != null)
        {
            remfragtv.beforeCommand(fragment);
            // Null is passed as the response listener, so the result of the down command is not
            // reported here.
            fragment.keyDevice.getKeyControl().down(null);
        }
    }

    public TvDownListener(remfragtv fragment)
    {
        super();
        this.fragment = fragment;
    }
}
