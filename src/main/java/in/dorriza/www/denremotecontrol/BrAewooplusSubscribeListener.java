/*
 * Logs, under the tag BrandActivity, whether a completed task succeeded: "Successful" by default,
 * replaced with "Failed" when isSuccessful returns false.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrAewooplusSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
