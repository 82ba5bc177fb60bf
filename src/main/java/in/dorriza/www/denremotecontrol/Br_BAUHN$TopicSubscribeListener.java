package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Logs whether the topic request succeeded

public final class
Br_BAUHN$TopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        // Reports "Successful" when task.isSuccessful() is true, otherwise "Failed". The tag is shared across
        // activities, so log lines don't show which one sent them.
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
