/*
 * Supplies a launch listener whose success and error callbacks both do nothing, so a caller can
 * start an app without handling the outcome.
 */
package app.remote.ui;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

// The launch result is not used.
public final class AppLaunchCallback implements Launcher.AppLaunchListener {
  @Override
  public final void onError(ServiceCommandError error) {
    
  }

  @Override
  public final void onSuccess(LaunchSession object) {

  }
}
