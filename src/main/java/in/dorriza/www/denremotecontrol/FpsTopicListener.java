/*
 * Logs at debug level whether the messaging topic subscription task succeeded.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FpsTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(final Task<Void> task) {
        String msg = "Successful";
        // Any unsuccessful outcome, including cancellation, logs Failed under the same tag.
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
