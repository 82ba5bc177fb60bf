package in.dorriza.www.denremotecontrol;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

// Nothing is done once the ads SDK reports that it has initialized.
public final class AdInitListener implements OnInitializationCompleteListener {
  /**
   * Empty, so the banner load in remfrag114.onCreate never waits on this.
   */
  @Override
  public void onInitializationComplete(InitializationStatus initializationStatus) {
  }
}
