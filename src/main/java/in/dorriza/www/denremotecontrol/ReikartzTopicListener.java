package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs Successful or Failed under tag BrandActivity; a failure is not retried.
 */
public final class ReikartzTopicListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        Log.d("BrandActivity", !task.o() ? "Failed" : "Successful");
    }
}
