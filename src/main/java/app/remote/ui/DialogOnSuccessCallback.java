package app.remote.ui;

import in.dorriza.www.denremotecontrol.remfrag311;
import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;

/**
 * One success callback shared by two screens; mode picks the cast for fragment, so it must match
 * the object passed in or the cast throws.
 */
public final class DialogOnSuccessCallback implements f7.f_2 {

  // 0 selects remfragw2, any other value remfrag311
  public final int mode;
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
        j8.a_2 info = (j8.a_2) result;
        // The result must be a j8.a_2; only when its a field equals 2 does the follow-up call run,
        // otherwise nothing happens.
        if (info.a == 2) {
          a2.a_2.i(false).V(activity.r(), StringDecoder.decode(-80529104217982572L));
        }
        return;
      }
      default: {
        remfrag311 activity = (remfrag311) this.fragment;
        j8.a_2 info = (j8.a_2) result;
        if (info.a == 2) {
          a2.a_2.i(false).V(activity.r(), StringDecoder.decode(-33246363307099756L));
        }
        return;
      }
    }
  }

}
