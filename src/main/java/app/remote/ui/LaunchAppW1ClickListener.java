/*
 * On tap, runs the shared remfragw1 press handling, then asks the device's launcher to start an
 * app named by a decoded id and reports to LaunchAppW1Listener.
 */
package app.remote.ui;

import static util.StringDecoder.decode;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class LaunchAppW1ClickListener implements View.OnClickListener{

    public final remfragw1 activity;

    public LaunchAppW1ClickListener(remfragw1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        remfragw1.handleButtonPress(activity);
        // With no launcher there is no launch, though the press handling has already run.
        if (activity.device.getLauncher() != null) {
            activity.device.getLauncher().launchApp(decode(-80277474969011820L), new LaunchAppW1Listener());
        }
    }
}
