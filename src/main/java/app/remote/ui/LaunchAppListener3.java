/*
 * On click, runs the activity's shared button-press step and then asks the launch device's
 * Launcher to open an app by id. The launch result goes to a callback that does nothing with it.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;
import strings.StringDecoder;

public final class LaunchAppListener3 implements View.OnClickListener {
    public final remfragr1 activity;

    public LaunchAppListener3(remfragr1 remfrag) {
        this.activity = remfrag;
    }

    @Override
    public final void onClick(View view) {
        remfragr1.onButtonPressed(this.activity);
        // When getLauncher gives null, the click does nothing beyond the button-press step.
        if (this.activity.launchDevice.getLauncher() != null) {
            this.activity.launchDevice.getLauncher().launchApp(StringDecoder.decode(-78742767190034028L), new LaunchResultCallback());
        }
    }
}
