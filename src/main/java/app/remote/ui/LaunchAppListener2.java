/*
 * On each click, runs the remfragr1 fragment's beforeCommand and then asks its device's launcher
 * to start one app, named by a decoded constant.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

public final class LaunchAppListener2 implements View.OnClickListener
{
    public final remfragr1 fragment;

    @Override
    public final void onClick(View v)
    {
        // beforeCommand runs before the launcher check, so it runs on every click, even when no
        // launcher exists and nothing is launched.
        remfragr1.beforeCommand(fragment);
        if (fragment.launchDevice.getLauncher() != null) {
            fragment.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78742741420230252L), new LaunchCallback());
        }
    }

    public LaunchAppListener2(remfragr1 fragment)
    {
        super();
        this.fragment = fragment;
    }
}
