/*
 * Sends a back key press to the device of a remfragr1 fragment on each click. When that device has
 * no key control, the click does nothing, and beforeCommand is not run either.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class BackKeyListener2 implements View.OnClickListener
{
    public final remfragr1 fragment;

    @Override
    public final void onClick(View v)
    {
        if (fragment.keyDevice.getKeyControl() != null)
        {
            remfragr1.beforeCommand(fragment);
            // Null is passed as the response listener, so the result of the back command is not
            // reported here.
            fragment.keyDevice.getKeyControl().back(null);
        }
    }

    public BackKeyListener2(remfragr1 fragment)
    {
        super();
        this.fragment = fragment;
    }
}
