/*
 * Launch listener whose success and error callbacks have empty bodies, so launch results from
 * AppLaunchClickListener3 lead to no further action.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

public final class LaunchResultListener implements Launcher.AppLaunchListener {
    @Override public final void onSuccess(LaunchSession s) { }
    @Override public final void onError(ServiceCommandError err) { }
}
