/*
 * If the remfragw1 fragment's device has key control, this notifies the fragment through
 * onButtonPressed and then sends a left key press; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragw1;

public final class LeftClickListener implements View.OnClickListener {
  public final remfragw1 remote;

  public LeftClickListener(remfragw1 fragment) {
    remote = fragment;
  }


  @Override
  public final void onClick(View v) {
    if (remote.keyDevice.getKeyControl() != null) {
      remfragw1.onButtonPressed(remote);
      remote.keyDevice.getKeyControl().left(null);
    }
  }
}
