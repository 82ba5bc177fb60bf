package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandMagnetTopicListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(final Task<Void> task) {
        String msg = "Successful";
        // Logs "Failed" when task.isSuccessful() is false and "Successful" otherwise, under tag
        // BrandActivity.
        if (!task.isSuccessful()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
