/*
 * Reports a button press on the wrapped remfragw2 fragment, then, if the fragment's device has a
 * launcher, asks it to launch an app whose identifier is decoded at run time.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

import strings.StringDecoder;

public final class AppLaunchClickListener2 implements View.OnClickListener {
    public final remfragw2 fragment;

    public AppLaunchClickListener2(remfragw2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        remfragw2.onButtonPressed(this.fragment);
        // With no launcher the press is still reported, but no launch is attempted.
        if (fragment.device.getLauncher() != null) {
            fragment.device.getLauncher().launchApp(StringDecoder.decode(-80417331989071468L), new LaunchCallback());
        }
    }
}
