/*
 * Click handler for a remfragr2 button that runs remfragr2.prepare on the fragment and then asks
 * the fragment's service for its Launcher. If a Launcher is returned, it launches the app whose id
 * is a StringDecoder-decoded constant. The result goes to LaunchCallback, which ignores both
 * success and error.
 */
package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class RemoteR2LaunchListener implements View.OnClickListener {
    public final remfragr2 fragment;

    public RemoteR2LaunchListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // prepare runs before the Launcher check, so it runs even when no launch follows.
        remfragr2.prepare(fragment);
        String prefix = StringDecoder.decode(-78931608312104556L);
        Launcher.AppLaunchListener launchCallback = new RemoteR2LaunchListener.LaunchCallback();
        if (fragment.service.getLauncher() != null) {
            // getLauncher() is called a second time here; the launch is attempted only if the
            // first call was non-null.
            fragment.service.getLauncher().launchApp(prefix, launchCallback);
        }
    }

    // Launch results are not acted on.
    private static final class LaunchCallback implements Launcher.AppLaunchListener {
        @Override
        public void onSuccess(LaunchSession object) {
        }

        @Override
        public void onError(ServiceCommandError error) {
        }
    }
}
