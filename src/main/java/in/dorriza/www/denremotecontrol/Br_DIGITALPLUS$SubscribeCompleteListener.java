/*
 * Logs, under the tag BrandActivity, whether the activity's messaging topic subscription task
 * succeeded or failed; nothing else reacts to the outcome of that task.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Br_DIGITALPLUS$SubscribeCompleteListener implements OnCompleteListener<Void> {
  @Override
  public final void onComplete(Task<Void> task) {
    final String s;
    if(task.isSuccessful()) {
      s = "Successful";
    } else {
      s = "Failed";
    }
    Log.d("BrandActivity", s);
  }
}
