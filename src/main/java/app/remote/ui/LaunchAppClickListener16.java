/*
 * On tap, runs the shared remfragr1 press handling, then asks the device's launcher to start an
 * app whose id comes from a decoded string.
 */
package app.remote.ui;

import static util.StringDecoder.decode;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class LaunchAppClickListener16 implements View.OnClickListener {

    public final remfragr1 activity;

    public LaunchAppClickListener16(remfragr1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        remfragr1.handleButtonPress(activity);
        // When the device has no launcher the launch is skipped, but the press handling above has
        // already run.
        if (activity.device.getLauncher() != null) {
            activity.device.getLauncher().launchApp(decode(-78751962715014764L), new LaunchAppCallback() );
        }
    }
}
