/*
 * Logs at debug level, under the tag BrandActivity, whether the topic subscription started by
 * Br_SMARTLIFE succeeded; a failure is only logged, never retried.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SmartlifeTopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String message = "Successful";
        if (!task.isSuccessful())
            message = "Failed";
        Log.d("BrandActivity", message);
    }
}
