/*
 * Launch listener whose success and error callbacks both do nothing, so any launch result passed
 * to it is dropped.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchCallback implements Launcher.AppLaunchListener {

    @Override
    public final void onSuccess(LaunchSession launchSession) {
    }

    @Override
    public final void onError(ServiceCommandError error) {

    }
}
