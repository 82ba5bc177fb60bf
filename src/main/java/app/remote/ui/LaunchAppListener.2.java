/*
 * AppLaunchListener whose success and error callbacks are both empty, so launch outcomes go
 * nowhere.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchAppListener
        implements Launcher.AppLaunchListener {


    /**
     * Errors are swallowed with no log or retry.
     */
    @Override
    public final void onError(ServiceCommandError error) {}

    @Override
    public final void onSuccess(LaunchSession value) {}
}
