package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs Successful, or Failed when isSuccessful() is false, under the tag BrandActivity.
 */
public final class BrandChiqTokenListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        if (!task.isSuccessful()) {
            msg = "Failed";
        }

        Log.d("BrandActivity", msg);
    }
}
