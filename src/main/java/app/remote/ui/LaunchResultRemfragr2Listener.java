/*
 * Receives the outcome of an app launch that LaunchAppRemfragr2Listener requests, one instance per
 * click; the launcher reports through onError or onSuccess.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultRemfragr2Listener implements Launcher.AppLaunchListener {
    @Override
    public void onError(ServiceCommandError error) {
    }

    @Override
    public void onSuccess(LaunchSession object) {
        LaunchSession launchSession = (LaunchSession) object;
    }
}
