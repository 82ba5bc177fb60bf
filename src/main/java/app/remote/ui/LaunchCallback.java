package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Both outcomes are ignored. onSuccess still casts its result, so a non-LaunchSession value throws
 * ClassCastException.
 */
public final class LaunchCallback implements Launcher.AppLaunchListener
{
    @Override
    public final void onError(ServiceCommandError error)
    {

    }

    @Override
    public final void onSuccess(LaunchSession obj)
    {
        final LaunchSession launchSession = (LaunchSession) obj;
    }

}
