package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class AppLaunchClickListener implements View.OnClickListener {

    public final remfragr2 fragment;

    public AppLaunchClickListener(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        remfragr2.handleButtonPress(this.fragment);
        // Without a launcher nothing is launched; the launch result, success or error, is dropped by
        // AppLaunchResultListener.
        if (this.fragment.launcherDevice.getLauncher() != null) {
            this.fragment.launcherDevice.getLauncher().launchApp(StringDecoder.decode(-78922477211633260L), new AppLaunchResultListener());
        }
    }
}
