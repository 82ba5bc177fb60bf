package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Logs whether the topic request succeeded

public final class
Br_BAUF$TopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        // Reports "Successful" if task.isSuccessful() is true, otherwise "Failed". The tag is shared with
        // sibling activities, so log lines don't identify the sender.
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
