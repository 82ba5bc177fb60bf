package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/** Logs whether the "activeuser" topic request succeeded. */
public final class BrandHdrtvTopicListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        // Logging is the only outcome; a failed request is not retried.
        String msg = task.o() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
