/*
 * Logs "Successful" or "Failed" at debug level under tag BrandActivity once Br_LIKON's topic
 * subscription task completes, based on task.isSuccessful().
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LikonSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(final Task<Void> task) {
        final String msg = (!task.isSuccessful() ? "Failed" : "Successful");
        Log.d("BrandActivity", msg);
    }
}
