/*
 * Result callback for Launcher.launchApp that does nothing on either outcome, so the caller never
 * learns whether the launch worked.
 */
package app.remote.ui;

// App launch result listener that ignores both outcomes.
public final class LaunchResultListener implements com.connectsdk.service.capability.Launcher.AppLaunchListener {
    @Override
    public void onSuccess(com.connectsdk.service.sessions.LaunchSession o) {
        com.connectsdk.service.sessions.LaunchSession session = (com.connectsdk.service.sessions.LaunchSession) o;
        return;
    }
    @Override
    public void onError(com.connectsdk.service.command.ServiceCommandError serviceCommandError) {

    }
}
