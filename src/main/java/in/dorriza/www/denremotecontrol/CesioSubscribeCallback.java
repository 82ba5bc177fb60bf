/*
 * Debug-logs "Successful" or "Failed" under the BrandActivity tag when a completed task reports
 * its outcome. Nothing else uses the result.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CesioSubscribeCallback implements OnCompleteListener<Void>
{
    @Override
    public final void onComplete(Task<Void> task)
    {
        String msg = !task.isSuccessful() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
