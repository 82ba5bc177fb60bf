/*
 * When Br_PANDA's topic subscription finishes, logs "Successful" or "Failed" with tag
 * BrandActivity and does nothing more.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PandaTopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
