package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs "Failed" unless task.o() is true; all four callbacks share one tag.
 */
public final class SubscribeCallbackThree implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        String msg = "Successful";
        if (!task.o()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
