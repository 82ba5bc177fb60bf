package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SecondarySubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        String msg = "Successful";
        // Logs Failed whenever isSuccessful() returns false, otherwise Successful. The BrandActivity tag is
        // shared.
        if (!task.isSuccessful()) {

            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
