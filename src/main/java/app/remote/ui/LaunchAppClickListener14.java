/*
 * Each tap runs the fragment's onButtonPress. Then, only if launcherDevice currently offers a
 * Launcher, it asks that Launcher to launch one fixed app id; with no Launcher the tap ends after
 * onButtonPress.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.remfragr1;

/** Launches an app on the connected TV. */
public final class LaunchAppClickListener14 implements View.OnClickListener {
    public final remfragr1 fragment;
    public LaunchAppClickListener14(remfragr1 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    remfragr1.onButtonPress(fragment);
                    // This check keeps a null Launcher from reaching launchApp. getLauncher is
                    // then fetched a second time for the call itself.
                    if (fragment.launcherDevice.getLauncher() == null) {
                        return;
                    }
                    // Both callbacks are empty, so the launch outcome, success or error, is
                    // dropped and nothing changes in the UI.
                    fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751936945210988L), new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                        }
                    });
                }
}
