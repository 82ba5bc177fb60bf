/*
 * If the remfragr1 fragment's device has key control, this notifies the fragment through
 * onButtonPressed and then sends a home key press; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragr1;

public final class HomeClickListener implements View.OnClickListener {
  public final remfragr1 remote;

  public HomeClickListener(remfragr1 fragment) {
    remote = fragment;
  }


  @Override
  public final void onClick(View v) {
    if (remote.keyDevice.getKeyControl() != null) {
      remfragr1.onButtonPressed(remote);
      remote.keyDevice.getKeyControl().home(null);
    }
  }
}
