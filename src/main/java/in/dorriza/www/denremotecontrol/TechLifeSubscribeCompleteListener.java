package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TechLifeSubscribeCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        // Logs "Successful" when isSuccessful() is true; the tag is shared by every brand activity.
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
