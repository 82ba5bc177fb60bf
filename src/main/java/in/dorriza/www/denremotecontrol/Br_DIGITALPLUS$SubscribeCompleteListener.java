package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class Br_DIGITALPLUS$SubscribeCompleteListener implements d_2<Void> {
  @Override
  public final void a(i_2<Void> task) {
    final String s;
    if(task.o()) {
      s = "Successful";
    } else {
      s = "Failed";
    }
    Log.d("BrandActivity", s);
  }
}
