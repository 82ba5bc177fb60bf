/*
 * Logs "Successful" or "Failed" under the tag BrandActivity when the topic subscription started in
 * Br_CENTEK's onCreate completes.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CentekTopicCallback implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
