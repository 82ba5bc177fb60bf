/*
 * Click handler for remfragw1 that launches the app id produced by StringDecoder through the
 * device launcher, passing a listener that ignores the outcome.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;
import text.StringDecoder;

public final class LaunchAppFromRemote1Listener implements View.OnClickListener {
    public final remfragw1 fragment;


    public LaunchAppFromRemote1Listener(remfragw1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The null check below guards only the launch; this call runs on every tap.
        remfragw1.onButtonPressed(this.fragment);
        if (this.fragment.launcherDevice.getLauncher() != null) {
            this.fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-80277376184764012L), new AppLaunchCallbackRemote1());
        }
    }
}
