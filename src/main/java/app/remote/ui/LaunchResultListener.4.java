/*
 * Launch callback for Connect SDK app launches that ignores both the returned session and any
 * error, so the screen stays unchanged on either outcome.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultListener implements Launcher.AppLaunchListener {
    @Override public void onSuccess(LaunchSession l) { }

    @Override public void onError(ServiceCommandError error) { }
}
