/*
 * On each tap, runs the host's onButtonPressed first, even when no launcher is available. Then, if
 * the host's device exposes a launcher, it asks that launcher to start one fixed app and passes a
 * new LaunchResultListener for the reply.
 */
package app.remote.ui;

import android.view.View;

import codec.StringDecoder;
import in.dorriza.www.denremotecontrol.remfragr1;

public final class LaunchAppClickListener10 implements View.OnClickListener {
    public final remfragr1 host;
    
    public LaunchAppClickListener10(remfragr1 host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View v) {
        remfragr1.onButtonPressed(host);
        if (this.host.launcherDevice.getLauncher() != null) {
            this.host.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751868225734252L), new LaunchResultListener());
        }
        
    }
}
