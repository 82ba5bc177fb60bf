package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandUnicTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        // Logs Successful when task.isSuccessful() is true, else Failed; nothing is retried.
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
