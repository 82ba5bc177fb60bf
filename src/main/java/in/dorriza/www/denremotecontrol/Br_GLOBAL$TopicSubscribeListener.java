package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Only logs Successful or Failed under tag BrandActivity; no other effect.
 */
public final class Br_GLOBAL$TopicSubscribeListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        Log.d("BrandActivity", !task.o() ? "Failed" : "Successful");
    }
}
