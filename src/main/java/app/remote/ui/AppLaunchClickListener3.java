/*
 * Click handler that first passes its fragment to remfragw2.onButtonClick, then asks the
 * fragment's device launcher to launch the app named by a decoded string.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw2;

import strings.StringDecoder;

public final class AppLaunchClickListener3 implements View.OnClickListener {
    public final remfragw2 fragment;
    public AppLaunchClickListener3(remfragw2 fragment) { this.fragment = fragment; }
    @Override public final void onClick(View v) {
        remfragw2.onButtonClick(fragment);
        // Without a launcher, the launch is skipped and only the button handling above has run.
        if (fragment.device.getLauncher() != null) {
            fragment.device.getLauncher().launchApp(StringDecoder.decode(-80417387823646316L), new LaunchResultListener());
        }
    }
}
