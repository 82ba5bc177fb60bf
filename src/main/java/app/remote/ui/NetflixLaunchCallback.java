/*
 * Launch listener handed to launchNetflix that ignores both outcomes. A successful LaunchSession
 * and a ServiceCommandError are each dropped, with no logging and no retry.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class NetflixLaunchCallback implements Launcher.AppLaunchListener {

    @Override
    public final void onSuccess(LaunchSession object) {
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
