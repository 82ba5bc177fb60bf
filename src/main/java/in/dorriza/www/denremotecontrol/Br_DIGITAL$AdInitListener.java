/*
 * Receives the ads SDK's initialization callback from the activity's onCreate and ignores the
 * reported status; the banner load does not wait for it.
 */
package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class Br_DIGITAL$AdInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    /* Ignore. */
  }
}
