/*
 * Handles a click by running onKeyPressed and then, if the fragment has a launcher, asking it to
 * launch the app whose id StringDecoder.decode yields.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

import util.StringDecoder;

public final class LaunchAppClickListener9 implements View.OnClickListener {
    public final remfragr2 remoteFragment;

    public LaunchAppClickListener9(remfragr2 remoteFragment) {
        this.remoteFragment = remoteFragment;
    }

    @Override
    public final void onClick(View v) {
        // This runs before the launcher check, so the press is registered even when nothing is
        // sent.
        remfragr2.onKeyPressed(remoteFragment);
        if (remoteFragment.launcherDevice.getLauncher() == null) {
            return;
        }
        remoteFragment.launcherDevice.getLauncher().launchApp(
                StringDecoder.decode(-78922425672025708L),
                new LaunchAppResultListener()
        );
    }
}
