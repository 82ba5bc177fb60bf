/*
 * On click, runs the remfragr1 button-pressed hook and then, if the device offers a launcher,
 * launches the app whose id StringDecoder yields. The result goes to a new LaunchResultListener;
 * the hook runs even when no launcher is present.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

import util.StringDecoder;

/**
 * Launch an app
 */
public final class LaunchAppClickListener12 implements View.OnClickListener {

    public final remfragr1 fragment;

    public LaunchAppClickListener12(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.onButtonPressed(fragment);
        if (fragment.launcherDevice.getLauncher() != null) {
            fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751911175407212L), new LaunchResultListener());
        }
    }
}
