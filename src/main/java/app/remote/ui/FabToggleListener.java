/*
 * Toggles a floating action menu. Each click checks and then flips the fabOpen flag stored on the
 * remfragw2 fragment. When the menu opens, the main button gets a cancel icon and the sub-buttons
 * are shown; when it closes, all four are hidden and the add icon returns. The open state lives in
 * the fragment rather than in this listener, so the fragment and any other code holding it see the
 * same value.
 */
package app.remote.ui;

import static app.remote.text.StringDecoder.decode;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragw2;

public final class FabToggleListener implements View.OnClickListener {
  public final FloatingActionButton toggleButton;
  public final FloatingActionButton subButtonA;
  public final FloatingActionButton subButtonB;
  public final FloatingActionButton subButtonC;
  public final FloatingActionButton subButtonD;
  public final remfragw2 remote;

  public FabToggleListener(remfragw2 fragment, FloatingActionButton toggleButton,
      FloatingActionButton subButtonA, FloatingActionButton subButtonB,
      FloatingActionButton subButtonC, FloatingActionButton subButtonD) {
    remote = fragment;
    this.toggleButton = toggleButton;
    this.subButtonA = subButtonA;
    this.subButtonB = subButtonB;
    this.subButtonC = subButtonC;
    this.subButtonD = subButtonD;
  }

  @Override
  public final void onClick(View v) {
    // fabOpen is read once here and changed only at the end of each branch, so one click performs
    // exactly one open or one close.
    if (!remote.fabOpen) {
      toggleButton.setImageResource(R.drawable.ic_cancel);
      subButtonA.setVisibility(View.VISIBLE);
      subButtonB.setVisibility(View.VISIBLE);
      // The last two buttons only appear when the device supports their capability
      if (remote.device.hasCapability(decode(-80417173075281516L))) {
        subButtonC.setVisibility(View.VISIBLE);
      }
      if (remote.device.hasCapability(decode(-80417228909856364L))) {
        subButtonD.setVisibility(View.VISIBLE);
      }

      remote.fabOpen = true;
    } else {
      // Closing hides all four sub-buttons, including C and D even if the capability checks never
      // showed them.
      subButtonA.setVisibility(View.GONE);
      subButtonB.setVisibility(View.GONE);
      subButtonC.setVisibility(View.GONE);
      subButtonD.setVisibility(View.GONE);
      toggleButton.setImageResource(R.drawable.ic_addwhite);

      remote.fabOpen = false;
    }
  }
}
