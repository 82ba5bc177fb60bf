/*
 * Same shape as AppLaunchClick but for a remfragw1 host: after onButtonPress it calls the
 * launcher's launchNetflix with a decoded string argument and a listener that ignores the result.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;
import strings.StringDecoder;

public final class NetflixLaunchClick implements View.OnClickListener {
    public final remfragw1 host;

    @Override
    public final void onClick(View view) {
        remfragw1.onButtonPress(host);
        if (host.launcherDevice.getLauncher() != null) {
            host.launcherDevice.getLauncher().launchNetflix(StringDecoder.decode(-80277779911689836L),new NetflixLaunchListener());
        }

    }

    public NetflixLaunchClick(remfragw1 host) {
        this.host = host;
    }
}
