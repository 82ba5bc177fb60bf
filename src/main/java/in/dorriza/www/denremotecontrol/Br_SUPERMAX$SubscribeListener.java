package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Only logs, under tag "BrandActivity". Whether task.isSuccessful() holds decides "Successful" or "Failed".
 */
public final class Br_SUPERMAX$SubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
