/*
 * Completion callback for the push topic subscription task. It logs Successful or Failed under the
 * BrandActivity tag, without retry.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Br_TRUVII$TopicListener
implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        // A cancelled task counts as not successful and is logged as Failed.
        Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
    }
}
