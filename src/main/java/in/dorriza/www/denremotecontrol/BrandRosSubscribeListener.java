/*
 * Logs at debug level under tag BrandActivity whether the topic subscription task succeeded or
 * failed.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandRosSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
