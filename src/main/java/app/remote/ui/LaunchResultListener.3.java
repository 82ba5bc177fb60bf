/*
 * Receives app-launch results from the Launcher capability; onSuccess and onError have empty
 * bodies, so neither outcome changes any state.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultListener implements Launcher.AppLaunchListener {
    @Override
    public void onSuccess(LaunchSession object) {

    }

    @Override
    public void onError(ServiceCommandError error) {

    }
}
