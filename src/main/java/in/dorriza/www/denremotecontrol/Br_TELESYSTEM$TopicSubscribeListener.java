package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Writes one debug log line and changes no state either way.
 */
public final class Br_TELESYSTEM$TopicSubscribeListener implements d_2<Void> {

    @Override
    public final void a(i_2<Void> task) {
        Log.d("BrandActivity", task.o() ? "Successful" : "Failed");
    }
}
