package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs only the outcome under tag BrandActivity: "Successful" when isSuccessful() is true, else "Failed".
 * Nothing is retried.
 */
public final class NaraTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        String TAG = "BrandActivity";
        Log.d(TAG, msg);
    }

}
