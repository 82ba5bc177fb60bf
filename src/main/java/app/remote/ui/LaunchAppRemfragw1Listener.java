package app.remote.ui;

import android.view.View;

import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class LaunchAppRemfragw1Listener implements View.OnClickListener {
    public final remfragw1 host;
    public LaunchAppRemfragw1Listener(remfragw1 remfragw1) {
        this.host = remfragw1;
    }

    @Override
    public void onClick(View v) {
        // Without a launcher the click vibrates and launches nothing.
        remfragw1.vibrate(host);
        if (host.launchDevice.getLauncher() != null) {
            host.launchDevice.getLauncher().launchApp(StringDecoder.decode(-80277114191758956L), new LaunchResultRemfragw1Listener());
        }
    }
}
