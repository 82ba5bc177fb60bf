/*
 * Logs under the BrandActivity tag whether the topic subscription task succeeded or failed; the
 * brand activities attach it to subscribeToTopic.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicLogListener implements OnCompleteListener<Void> {
  @Override
  public final void onComplete(@androidx.annotation.NonNull Task<Void> task) {
    String res_subscribe = task.isSuccessful() ? "Successful" : "Failed";
    Log.d("BrandActivity", res_subscribe);
  }
}
