package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs only whether task.isSuccessful() was true. A failure is neither retried nor shown.
 */
public final class CtroniqTaskListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
