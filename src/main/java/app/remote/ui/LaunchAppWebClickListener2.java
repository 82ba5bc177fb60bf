/*
 * On every tap, runs remfragw2's onButtonPress and then asks the device's Launcher to open one
 * fixed app id. When getLauncher returns null, the tap stops after onButtonPress.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class LaunchAppWebClickListener2 implements View.OnClickListener {
    public final remfragw2 fragment;
    public LaunchAppWebClickListener2(remfragw2 fragment) {
        this.fragment = fragment;
    }
    @Override public void onClick(View v) {
                    remfragw2.onButtonPress(fragment);
                    if (fragment.launcherDevice.getLauncher() == null) {
                        return;
                    }
                    // The empty callbacks discard the launch session on success and the error on
                    // failure, so this listener gives no feedback either way.
                    fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-80417301924300396L), new Launcher.AppLaunchListener() {
                        @Override
                        public void onSuccess(LaunchSession launchSession) {
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                        }
                    });
                }
}
