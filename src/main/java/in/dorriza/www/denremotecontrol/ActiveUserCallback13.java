/*
 * Logs Successful or Failed under the tag BrandActivity, depending on whether the completed task
 * succeeded; the result is not otherwise used.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActiveUserCallback13 implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }

}
