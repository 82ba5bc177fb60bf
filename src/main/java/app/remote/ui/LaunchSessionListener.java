/*
 * App-launch callback with empty bodies, so neither a successful launch nor an error changes
 * anything on screen.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchSessionListener implements Launcher.AppLaunchListener {

    @Override
    public final void onError(ServiceCommandError error) {
    }

    @Override
    public final void onSuccess(LaunchSession session) {
    }
}
