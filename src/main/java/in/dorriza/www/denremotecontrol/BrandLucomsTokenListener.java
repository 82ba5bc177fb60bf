/*
 * Writes a debug log line under BrandActivity saying whether the subscription task it is attached
 * to succeeded or failed.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class BrandLucomsTokenListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        Log.d("BrandActivity", task.isSuccessful() ? "Successful" : "Failed");
    }
}
