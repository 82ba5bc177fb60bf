/*
 * Completion callback for the activeuser topic subscription in Br_MASTERG, logging Successful or
 * Failed under the BrandActivity tag.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandFourTokenListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(final Task<Void> task) {
        final String message = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", message);
    }
}
