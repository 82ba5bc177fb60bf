/*
 * Writes one debug line under the BrandActivity tag per completed task; Br_DORA registers it on
 * its topic subscription.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs the outcome of the messaging task. */
public final class DoraTokenLogListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        // Cancelled tasks are not successful, so they log Failed just as errors do.
        if (!task.isSuccessful()) {
            Log.d(TAG, "Failed");
        } else {
            Log.d(TAG, "Successful");
        }
    }

    private static final String TAG = "BrandActivity";

}
