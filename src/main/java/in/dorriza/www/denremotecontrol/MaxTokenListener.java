package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MaxTokenListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(@androidx.annotation.NonNull Task<Void> task) {
        // Logs only the outcome of subscribeToTopic("activeuser"), going by task.isSuccessful(). Nothing is retried.
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
