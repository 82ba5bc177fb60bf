/*
 * Gets the Haversen activity's topic subscription result and logs Successful or Failed under tag
 * BrandActivity, without retrying or recording a cause.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs whether the "activeuser" topic request succeeded. */
public final class BrandHaversenTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
