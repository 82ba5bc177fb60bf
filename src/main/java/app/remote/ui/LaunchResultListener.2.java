/*
 * Receives the outcome of an app launch request and discards it. Neither the success session nor
 * the error changes any state or reaches the code that made the request.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultListener implements Launcher.AppLaunchListener {

    public LaunchResultListener() {}

    @Override
    public void onSuccess(LaunchSession obj) {
        LaunchSession launchSession = (LaunchSession) obj;
    }

    @Override
    public void onError(ServiceCommandError serviceCommandError) {
    }
}
