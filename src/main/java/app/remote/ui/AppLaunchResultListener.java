/*
 * Implements the launcher's app-launch listener with empty success and error callbacks, so a
 * launch given this listener reports no outcome anywhere.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Launch results are ignored.
 */
public final class AppLaunchResultListener implements Launcher.AppLaunchListener {
    @Override
    public void onError(ServiceCommandError serviceCommandError) {
    }

    @Override
    public void onSuccess(LaunchSession launchSession) {
    }
}
