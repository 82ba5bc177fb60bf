/*
 * Logs at debug level, under the tag BrandActivity, whether the asynchronous topic subscription
 * task ended successfully or ended in failure.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Br_GLOBAL$TopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
