package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

    /**
     * Only logs under "BrandActivity": "Successful" when isSuccessful() is true, otherwise "Failed".
     */
    public final class Br_VIARA$SubscribeLogListener implements OnCompleteListener<Void> {
        @Override
        public final void onComplete(Task<Void> task) {
            String topicValue = task.isSuccessful() ? "Successful" : "Failed";
            Log.d("BrandActivity", topicValue);
        }
    }
