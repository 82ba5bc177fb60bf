/*
 * Click handler on a remfragr2 screen: each tap runs remfragr2.onButtonPressed on the host, then
 * asks the connected device's Launcher to launch the app whose id StringDecoder returns.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;

import decoder.StringDecoder;

public final class LaunchAppClickListener5 implements View.OnClickListener {
    public final remfragr2 host;

    public LaunchAppClickListener5(remfragr2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // onButtonPressed runs before the launch request. The result goes to LaunchAppCallback,
        // which ignores it.
        remfragr2.onButtonPressed(this.host);
        // A null launcher ends the tap here, after onButtonPressed has already run, so the press
        // is handled but no launch request is sent.
        if (this.host.connectedDevice.getLauncher() == null) {
            return;
        }
        this.host.connectedDevice.getLauncher()
                .launchApp(StringDecoder.decode(-78931681326548588L), new LaunchAppCallback());
    }
}
