/*
 * Click handler that first runs remfragw1's static pre-key step with its host, then asks the
 * launcher capability of host.launcherDevice to launch an app whose id is decoded by
 * StringDecoder.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

import strings.StringDecoder;

public final class LaunchAppClickListener13 implements View.OnClickListener {
    public final remfragw1 host;

    public LaunchAppClickListener13(remfragw1 host) { this.host = host; }

    @Override public void onClick(View v) {
        remfragw1.beforeKeyPress(host);
        // When the device has no launcher capability, beforeKeyPress has still run and nothing is
        // launched.
        if (host.launcherDevice.getLauncher() != null) {
            host.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-80277144256530028L), new LaunchResultListener());
        }
    }
}
