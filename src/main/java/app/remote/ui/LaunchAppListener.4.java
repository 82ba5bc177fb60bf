/*
 * App launch listener whose success and error callbacks are both empty, so the launch session and
 * any error are dropped.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppListener implements Launcher.AppLaunchListener {
    @Override
    public void onSuccess(LaunchSession launchSession) {
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
    }
}
