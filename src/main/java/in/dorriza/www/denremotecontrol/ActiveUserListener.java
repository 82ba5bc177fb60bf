package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Only logs the task outcome under tag BrandActivity; failures are not retried.
 */
public final class ActiveUserListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        String msg = "Successful";
        if (!task.o()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
