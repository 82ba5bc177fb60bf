/*
 * Connect SDK launch listener with empty success and error methods; a failed launch is neither
 * reported nor retried, and any returned session is not kept.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class AppLaunchCallbackRemote1 implements Launcher.AppLaunchListener {
    public AppLaunchCallbackRemote1() {
    }

    @Override
    public final void onSuccess(LaunchSession launchSession) {
    }

    @Override
    public final void onError(ServiceCommandError serviceCommandError) {
    }
}
