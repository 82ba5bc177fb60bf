/*
 * Listener for Connect SDK app-launch results that takes no constructor arguments. onSuccess only
 * copies the session into a local and onError is empty, so neither result changes state or is
 * passed on.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppListener implements Launcher.AppLaunchListener {
    public LaunchAppListener() {
    }

    @Override
    public void onSuccess(LaunchSession object) {
        LaunchSession launchSession = object;
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
