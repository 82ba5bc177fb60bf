/*
 * Connect SDK app-launch listener whose success and error methods both do nothing, so the outcome
 * of a launch is received and dropped.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class AppLaunchCallback implements Launcher.AppLaunchListener {
    public AppLaunchCallback() {
    }

    @Override
    public final void onSuccess(LaunchSession launchSession) {
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
    }
}
