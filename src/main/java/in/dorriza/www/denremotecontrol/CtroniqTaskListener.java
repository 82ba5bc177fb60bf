package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs only whether task.o() was true. A failure is neither retried nor shown.
 */
public final class CtroniqTaskListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        String msg = !task.o() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
