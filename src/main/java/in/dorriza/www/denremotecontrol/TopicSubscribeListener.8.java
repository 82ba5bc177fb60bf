/*
 * Logs, under the tag BrandActivity, whether the topic subscription task succeeded; the activities
 * attach it to their subscribeToTopic call.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
    }
}
