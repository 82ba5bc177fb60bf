/*
 * Receives the result of the remfragw1 app launch; both callbacks are empty, so success and
 * failure alike lead to nothing.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppW1Listener implements Launcher.AppLaunchListener {

    @Override
    public void onSuccess(LaunchSession object) {
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
