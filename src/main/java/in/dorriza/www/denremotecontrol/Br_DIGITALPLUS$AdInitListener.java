package in.dorriza.www.denremotecontrol;

import y4.b_2;

public final class Br_DIGITALPLUS$AdInitListener implements b_2 {
  @Override
  public final void a() {
    /* Ignore. */
  }
}
