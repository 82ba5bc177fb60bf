package app.remote.ui;

import android.view.View;

import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class LaunchAppClickListener7 implements View.OnClickListener {

    private final remfragr1 fragment;

    public LaunchAppClickListener7(remfragr1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // onKeyPressed runs before the launch. The app id is a stored string, and
        // LaunchAppCallback receives the result.
        remfragr1.onKeyPressed(fragment);
        if (fragment.launcherDevice.getLauncher() != null) {
            fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78751808096192108L), new LaunchAppCallback());
        }
    }
}
