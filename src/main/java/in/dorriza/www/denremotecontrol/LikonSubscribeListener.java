package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs each completion's outcome under the shared BrandActivity tag; nothing is retried.
 */
public final class LikonSubscribeListener implements d_2<Void> {

    @Override
    public final void a(final i_2<Void> task) {
        final String msg = (!task.o() ? "Failed" : "Successful");
        Log.d("BrandActivity", msg);
    }
}
