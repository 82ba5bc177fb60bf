package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs "Successful" under tag "BrandActivity" unless task.isSuccessful() returns false, in which case it logs
 * "Failed". Nothing is retried.
 */
public final class TopicSubscribeListener implements OnCompleteListener<Void> {
@Override
public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        if (!task.isSuccessful()) {
        msg = "Failed";
        }
        Log.d("BrandActivity", msg);
        }
}
