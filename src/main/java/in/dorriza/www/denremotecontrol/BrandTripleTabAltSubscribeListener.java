/*
 * Reports the topic subscription outcome only as a debug log, "Successful" or "Failed", under the
 * tag "BrandActivity".
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandTripleTabAltSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        final String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
