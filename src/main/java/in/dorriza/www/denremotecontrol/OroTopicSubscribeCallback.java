/*
 * Completion listener for Br_XORO's topic subscription. It holds no state and reports the outcome
 * of the task through a single debug log line.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OroTopicSubscribeCallback implements OnCompleteListener<Void>
{

    public OroTopicSubscribeCallback()
    {

    }


    /**
     * Logs "Successful" if task.isSuccessful() is true, else "Failed", under tag BrandActivity.
     */
    @Override
    public final void onComplete(Task<Void> task)
    {
        String msg = "Successful";
        // A failed or cancelled task both leave isSuccessful false.
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }

}
