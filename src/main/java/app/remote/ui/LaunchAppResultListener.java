/*
 * Receives the result of Launcher.launchApp. Neither onError nor onSuccess changes any state, so
 * the outcome has no effect once the callback returns.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppResultListener implements Launcher.AppLaunchListener {
    @Override
    public final void onError(ServiceCommandError error) {}

    @Override
    public final void onSuccess(LaunchSession object) {
        LaunchSession launchSession = (LaunchSession) object;
    }
}
