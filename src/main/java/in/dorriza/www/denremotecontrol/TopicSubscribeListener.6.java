package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// TopicSubscribeListener - Setup listener callback to get notification when subscribe status
// successful or not
final class TopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        String msg = "Successful";
        // The message becomes "Failed" whenever task.isSuccessful() is false; the outcome is only logged,
        // never acted on.
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
