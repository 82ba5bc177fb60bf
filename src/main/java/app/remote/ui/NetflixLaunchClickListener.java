/*
 * Click handler that asks the fragment's launcher device to start Netflix. Unlike the remfragw2
 * key and media handlers, it connects before checking the capability, so the connect step runs
 * even when no launcher exists.
 */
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
        // Connects first; devices without a launcher are skipped before
        // the launcher call.
        remfragw2.ensureConnected(fragment);
        if (fragment.launcherDevice.getLauncher() == null) {
            return;
        }
        // The result goes to a NetflixLaunchCallback, which discards it, so a failed launch gives
        // the user no feedback.
        fragment.launcherDevice.getLauncher().launchNetflix(qc.a_2.a(-80417134420575852L), new NetflixLaunchCallback());
    }
}
