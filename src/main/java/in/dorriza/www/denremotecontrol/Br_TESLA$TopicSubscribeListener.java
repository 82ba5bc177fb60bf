/*
 * Logs under tag BrandActivity whether Br_TESLA's topic subscription succeeded or failed; no retry
 * or other handling follows.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Br_TESLA$TopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
    }
}
