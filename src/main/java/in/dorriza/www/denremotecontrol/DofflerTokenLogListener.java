/*
 * Logs one debug line under the BrandActivity tag for each finished task; Br_DOFFLER uses it for
 * its topic subscription.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs the outcome of the messaging task. */
public final class DofflerTokenLogListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        // A cancelled task is not successful either, so cancellation also ends up in the Failed
        // line.
        if (!task.isSuccessful()) {
            Log.d(TAG, "Failed");
        } else {
            Log.d(TAG, "Successful");
        }
    }

    private static final String TAG = "BrandActivity";

}
