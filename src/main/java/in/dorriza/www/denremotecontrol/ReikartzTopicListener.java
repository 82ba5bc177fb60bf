/*
 * Writes Successful or Failed to the debug log under the tag BrandActivity when the topic
 * subscription completes.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReikartzTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        // A failed or cancelled task logs Failed, with no retry or further handling.
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
