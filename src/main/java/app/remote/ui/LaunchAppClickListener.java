package app.remote.ui;

import android.view.View;

import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

/**
 * Listener for the launch app button.
 */
public final class LaunchAppClickListener implements View.OnClickListener {

    /**
     * The owner remote screen.
     */
    public final remfragr1 fragment;

    /**
     * Creates a new listener instance.
     *
     * @param fragment The owner remote screen.
     */
    public LaunchAppClickListener(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr1.hideOverlays(this.fragment);
        // mediaControl must already be set when this runs; without a launcher nothing is launched.
        if (this.fragment.mediaControl.getLauncher() != null) {
            this.fragment.mediaControl.getLauncher().launchApp(StringDecoder.decode(-78742685585655404L), new LaunchCallback());
        }
    }

    /**
     * Launch callback.
     */
    public static final class LaunchCallback implements Launcher.AppLaunchListener {
        /**
         * Both outcomes are ignored. Errors give no feedback, and the returned session is not
         * kept.
         */
        @Override
        public void onError(ServiceCommandError error) {
        }

        @Override
        public void onSuccess(LaunchSession session) {
        }
    };
}
