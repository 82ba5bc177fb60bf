/*
 * Click handler for a remfragr1 screen. It calls remfragr1.onButtonPress on every click, then
 * launches the app whose id is decoded from a fixed number, but only if the screen's launcher is
 * present.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

public final class LaunchAppClickListener8 implements View.OnClickListener  {
    public final remfragr1 remote;

    public LaunchAppClickListener8(remfragr1 remote) {
        this.remote = remote;
    }

    @Override
    public final void onClick(View v) {
        remfragr1.onButtonPress(remote);
        // The result goes to LaunchAppCallback, which acts on neither success nor error.
        if (remote.launcherDevice.getLauncher() != null) {
            remote.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751838160963180L), new LaunchAppCallback());
        }
    }
}
