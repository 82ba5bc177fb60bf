/*
 * Receives the result of an app launch made through a Connect SDK Launcher. LaunchAppListener2
 * passes a new instance with each launch, and the returned LaunchSession is not kept.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * Both outcomes are ignored.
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
