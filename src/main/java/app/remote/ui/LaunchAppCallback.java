/*
 * Receives the result of an app launch and ignores both success and error, so a launch outcome
 * never changes anything here.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppCallback implements Launcher.AppLaunchListener {

    @Override
    public final void onSuccess(LaunchSession session) {
    }

    @Override
    public final void onError(final ServiceCommandError error) {
    }
}
