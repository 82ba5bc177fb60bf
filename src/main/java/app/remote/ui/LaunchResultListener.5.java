/*
 * Callback for an app launch whose onError and onSuccess bodies are empty, so neither the error
 * nor the LaunchSession is kept.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultListener implements Launcher.AppLaunchListener {
    @Override
    public final void onError(ServiceCommandError error) {
    }

    @Override
    public final void onSuccess(LaunchSession object) {
    }

}
