/*
 * Completion callback for Br_TVA's topic subscription; logs Successful or Failed at debug level
 * under the BrandActivity tag.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class Br_TVA$SubscribeListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
    }
}
