package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * Startup callback for MobileAds; nothing depends on completion, so it is empty.
 */
public final class AdInitListener implements b_2 {
  @Override
  public final void a() {
    // initialization complete
  }
}
