/*
 * When the topic subscription task started by Br_FAMITECNO completes, logs "Successful" or
 * "Failed" at debug level under the tag "BrandActivity".
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandFamitecnoTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
