package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

public final class NetflixLaunchClickListener implements View.OnClickListener {

    public final remfragw2 fragment;

    public NetflixLaunchClickListener(final remfragw2 remfragw) {
        fragment = remfragw;
    }

    @Override
    public final void onClick(View view) {
        // Connects first; the launcher call takes no capability check, so
        // launcherDevice.getLauncher() has to return a launcher.
        remfragw2.ensureConnected(fragment);
        fragment.launcherDevice.getLauncher().launchNetflix(qc.a_2.a(-80417134420575852L), new NetflixLaunchCallback());
    }
}
