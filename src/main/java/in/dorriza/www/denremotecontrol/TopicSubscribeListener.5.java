package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener<Void>
{
    private static String TAG = "BrandActivity";
    @Override
    public final void onComplete(Task<Void> task)
    {
        String msg = "Successful";
        // Only pass or fail is logged. When task.isSuccessful() is false the log says "Failed" with no
        // detail.
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d(TAG, msg);
    }
}
