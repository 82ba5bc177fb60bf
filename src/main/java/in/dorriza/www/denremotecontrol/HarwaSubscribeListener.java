/*
 * Completion callback for Br_HARWA's topic subscription. It records only Successful or Failed in
 * the debug log, tagged BrandActivity.
 */
package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HarwaSubscribeListener
        implements OnCompleteListener<Void>
{

    @Override
    public final void onComplete(Task<Void> task)
    {
        String msg = task.isSuccessful() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
