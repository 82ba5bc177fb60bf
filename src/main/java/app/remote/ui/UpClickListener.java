/*
 * If the remfragtv fragment's device has key control, this notifies the fragment through
 * onButtonPressed and then sends an up key press; otherwise the click does nothing.
 */
package app.remote.ui;

import android.view.View;

import in.dorriza.www.denremotecontrol.remfragtv;

public final class UpClickListener implements View.OnClickListener {
  public final remfragtv remote;

  public UpClickListener(remfragtv fragment) {
    remote = fragment;
  }


  @Override
  public final void onClick(View v) {
    if (remote.keyDevice.getKeyControl() != null) {
      remfragtv.onButtonPressed(remote);
      remote.keyDevice.getKeyControl().up(null);
    }
  }
}
