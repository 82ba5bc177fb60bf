/*
 * Acts as a launch listener that ignores both the success session and the error, so a launch gives
 * the caller no feedback.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class AppLaunchCallback implements Launcher.AppLaunchListener {
    @Override
    public void onSuccess(LaunchSession launchSession) {
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
