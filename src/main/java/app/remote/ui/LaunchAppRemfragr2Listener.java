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
        // There is no null check here, so if getLauncher() returns null this click throws
        // NullPointerException.
        remfragr2.vibrate(host);
        host.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78922455736796780L), new LaunchResultRemfragr2Listener());
    }
}
