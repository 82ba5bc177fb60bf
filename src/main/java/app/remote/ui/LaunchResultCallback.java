/*
 * App-launch listener whose success and error methods are both empty, so the outcome of a launch
 * request is received and dropped without telling the user.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultCallback implements Launcher.AppLaunchListener {
    public LaunchResultCallback() {
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
    }

    @Override
    public final void onSuccess(LaunchSession launchSession) {
    }
}
