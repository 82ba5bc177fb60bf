/*
 * Reports the press to remfragr1, then asks the launcher of the host's launchDevice to start an
 * app. The app id comes from StringDecoder, and the result goes to a LaunchSessionListener.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

public final class LaunchAppClickListener11 implements View.OnClickListener {

    public final remfragr1 host;

    @Override
    public final void onClick(View v) {
        remfragr1.onButtonPressed(host);
        // With no launcher the press is still reported, but nothing is launched.
        if (host.launchDevice.getLauncher() != null) {
            host.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78751889700570732L), new LaunchSessionListener());
        }
    }

    public LaunchAppClickListener11(remfragr1 host) {
        this.host = host;
    }
}
