/*
 * Click handler that calls remfragw2.onButtonPress, then asks fragment.launcherDevice's launcher
 * to launch the app whose id comes from strings.StringDecoder, reporting the result to a
 * LaunchResultListener.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfragw2;

// Launches an app on the device.
public final class LaunchAppClickListener6 implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw2 fragment;

    public LaunchAppClickListener6(in.dorriza.www.denremotecontrol.remfragw2 f) {
        this.fragment = f;
    }

    @Override
    public void onClick(android.view.View view) {
        remfragw2.onButtonPress(fragment);
        // Without a launcher the method returns after onButtonPress has run, and no launch is
        // attempted.
        if (fragment.launcherDevice.getLauncher() == null) {
            return;
        }
        fragment.launcherDevice.getLauncher().launchApp(
                strings.StringDecoder.decode(-80417778665670252L),
                new LaunchResultListener());
    }
}
