/*
 * Handles a successful app update lookup for one of two host activities, chosen by mode. The
 * result is cast to AppUpdateInfo, and when the availability check passes, the object from
 * a2.a_2.i(false) is shown through that host's support fragment manager.
 */
package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag311;
import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DialogOnSuccessCallback implements OnSuccessListener {

  // 0 selects remfragw2, any other value remfrag311
  public final int mode;
  /**
   * Held as an AppCompatActivity but cast to remfragw2 or remfrag311 in onSuccess, so a host that
   * does not match mode throws ClassCastException.
   */
  public final androidx.appcompat.app.AppCompatActivity fragment;

  public DialogOnSuccessCallback(androidx.appcompat.app.AppCompatActivity fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object result) {
    switch (mode) {
      case 0: {
        remfragw2 activity = (remfragw2) this.fragment;
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
        // The result must be an AppUpdateInfo; only when its updateAvailability() equals 2 does the follow-up call run,
        // otherwise nothing happens.
        if (info.updateAvailability() == 2) {
          a2.a_2.i(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-80529104217982572L));
        }
        return;
      }
      default: {
        remfrag311 activity = (remfrag311) this.fragment;
        com.google.android.play.core.appupdate.AppUpdateInfo info = (com.google.android.play.core.appupdate.AppUpdateInfo) result;
        if (info.updateAvailability() == 2) {
          // Same steps as mode 0, but with a remfrag311 host and its own decoded tag.
          a2.a_2.i(false).show(activity.getSupportFragmentManager(), StringDecoder.decode(-33246363307099756L));
        }
        return;
      }
    }
  }

}
