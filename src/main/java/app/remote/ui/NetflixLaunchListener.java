/*
 * Launcher.AppLaunchListener used by NetflixLaunchClick; both callbacks are empty, so neither a
 * launch session nor an error is acted on, and only this package can construct it.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class NetflixLaunchListener implements Launcher.AppLaunchListener {
    @Override
    public final void onSuccess(LaunchSession launchSession) {

    }

    NetflixLaunchListener() {
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {

    }
}
