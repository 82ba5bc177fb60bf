/*
 * Logs whether the topic subscription task succeeded, writing "Successful" or "Failed" at debug
 * level under the tag "BrandActivity".
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String message = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", message);
    }
}
