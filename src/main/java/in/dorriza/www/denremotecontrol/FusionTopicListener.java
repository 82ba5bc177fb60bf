/*
 * Logs "Successful" or "Failed" under tag BrandActivity once the activeuser topic subscription
 * from Br_FUSION.onCreate completes; it keeps no state.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FusionTopicListener implements OnCompleteListener<Void> {

  @Override
  public final void onComplete(Task<Void> task) {
    String msg;
    if (!task.isSuccessful()) msg = "Failed";
    else msg = "Successful";
    Log.d("BrandActivity", msg);
  }
}
