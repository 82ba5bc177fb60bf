/*
 * Launcher.AppLaunchListener whose success and error callbacks both have empty bodies, so any
 * LaunchSession or ServiceCommandError passed to it is dropped with no logging or retry.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppListener implements Launcher.AppLaunchListener {
    @Override
    public void onSuccess(LaunchSession object) {
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
