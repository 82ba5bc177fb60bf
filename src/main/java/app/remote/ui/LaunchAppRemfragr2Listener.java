/*
 * Click handler that asks the launcher of its remfragr2 host to start an app whose identifier
 * StringDecoder decodes at run time from a fixed long key.
 */
package app.remote.ui;

import android.view.View;

import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.remfragr2;

public final class LaunchAppRemfragr2Listener implements View.OnClickListener {
    public final remfragr2 host;
    public LaunchAppRemfragr2Listener(remfragr2 remFragr2) {
        this.host = remFragr2;
    }

    @Override
    public void onClick(View v) {
        // Without a launcher the click vibrates and launches nothing.
        remfragr2.vibrate(host);
        if (host.launchDevice.getLauncher() != null) {
            // Each click hands a new LaunchResultRemfragr2Listener to launchApp to receive that
            // launch's outcome.
            host.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78922455736796780L), new LaunchResultRemfragr2Listener());
        }
    }
}
