/*
 * Calls remfragr2.onButtonPress on every click, then asks the launcher device to launch the app
 * named by a decoded constant when a launcher exists.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class LaunchAppListener4 implements View.OnClickListener {
    public final remfragr2 fragment;

    @Override
    public final void onClick(View view) {
        // This runs before the launcher check, so it happens even when nothing is launched.
        remfragr2.onButtonPress(this.fragment);
        if (this.fragment.launcherDevice.getLauncher() != null) {
            // Results go to LaunchResultListener.
            this.fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78931518117791340L), new LaunchResultListener());
        }
    }

    public LaunchAppListener4(remfragr2 fragment) {
        this.fragment = fragment;
    }
}
