/*
 * Click handler that first calls the host's onButtonPress and then, only if the host's launcher
 * device exposes a Launcher, launches the app named by a decoded string and ignores the outcome.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;

public final class AppLaunchClick implements View.OnClickListener {
    public final remfragw2 host;

    @Override
    public final void onClick(View view) {
        remfragw2.onButtonPress(host);
        if (host.launcherDevice.getLauncher() != null) {
            host.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-80417684176389740L), new AppLaunchListener());
        }

    }

    public AppLaunchClick(remfragw2 host) {
        this.host = host;
    }
}
