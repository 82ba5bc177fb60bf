package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs under tag BrandActivity: Failed if task.isSuccessful() is false, else Successful.
 */
public final class OpenStarSubscribeListener implements OnCompleteListener<Void> {
    @Override
public final void onComplete(Task<Void> task) {
    String msg = "Successful";
    if (!task.isSuccessful()) {
        msg = "Failed";
    }
    Log.d("BrandActivity", msg);
}
}
