/*
 * Logs the topic subscription's outcome under the tag "BrandActivity": "Successful" unless the
 * task reports failure, and otherwise "Failed".
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandFerreSubscribeListener 
implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        // Cancelled or errored tasks both count as not successful here.
        if (!task.isSuccessful()) {
        msg = "Failed";
    }
    Log.d("BrandActivity", msg);
    }
}
