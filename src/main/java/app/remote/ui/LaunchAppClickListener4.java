/*
 * Runs the fragment's onButtonPress hook on each tap, then asks the device launcher to start the
 * app whose id StringDecoder.decode yields, with AppLaunchCallback discarding the result.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr2;
import strings.StringDecoder;

public final class LaunchAppClickListener4 implements View.OnClickListener {
    public final remfragr2 fragment;

    public LaunchAppClickListener4(remfragr2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        remfragr2.onButtonPress(fragment);
        // A device without a launcher gets only the onButtonPress call.
        if (fragment.appDevice.getLauncher() != null) {
            fragment.appDevice.getLauncher().launchApp(StringDecoder.decode(-78931668441646700L), new AppLaunchCallback());
        }
    }
}
