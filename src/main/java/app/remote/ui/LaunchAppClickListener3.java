/*
 * Launches one fixed app, named by a decoded string, on the fragment's launch device and passes a
 * callback that ignores the result.
 */
package app.remote.ui;

import static app.remote.text.StringDecoder.decode;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class LaunchAppClickListener3 implements View.OnClickListener {
  public final remfragr1 remote;

  public LaunchAppClickListener3(remfragr1 fragment) {
    remote = fragment;
  }


  @Override
  public final void onClick(View v) {
    // onButtonPressed runs before the launcher check, so it fires even when no launcher is
    // available.
    remfragr1.onButtonPressed(remote);
    if (remote.launchDevice.getLauncher() != null) {
        remote.launchDevice.getLauncher().launchApp(decode(-78742711355459180L), new AppLaunchCallback());
    }
  }
}
