package in.dorriza.www.denremotecontrol;

import y4.b_2;

/**
 * The initialization result is ignored and triggers no further work.
 */
public final class AdsInitCallback implements b_2 {
  @Override
  public final void a() {
  }
}
