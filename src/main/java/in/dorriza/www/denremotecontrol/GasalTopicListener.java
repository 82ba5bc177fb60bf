package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs "Successful" or "Failed" under tag BrandActivity. It never retries.
 */
public final class GasalTopicListener implements d_2<Void> {

  @Override
  public final void a(i_2<Void> task) {
    String msg;
    if (!task.o()) msg = "Failed";
    else msg = "Successful";
    Log.d("BrandActivity", msg);
  }
}
