/*
 * On click, asks the device launcher to open the app whose id StringDecoder returns;
 * AppLaunchCallback discards the result.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;
import text.StringDecoder;

public final class LaunchAppClickListener15 implements View.OnClickListener {
    public final remfragr1 fragment;

    public LaunchAppClickListener15(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This runs before the launcher null check, so even taps that launch nothing reach it.
        remfragr1.onButtonPressed(this.fragment);
        if (this.fragment.launcherDevice.getLauncher() != null) {
            this.fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751949830112876L), new AppLaunchCallback());
        }
    }
}
