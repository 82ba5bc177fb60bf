/*
 * When Br_OBONI's "activeuser" subscription task finishes, writes "Successful" or "Failed" to the
 * debug log under the tag "BrandActivity".
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandMainTopicListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        Log.d("BrandActivity", !task.isSuccessful() ? "Failed" : "Successful");
    }
}
