package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * This logs the subscription outcome under the tag BrandActivity, with no other handling.
 */
public final class TopicSubscribeListener implements d_2<Void> {

    @Override
    public final void a(i_2<Void> task) {
        Log.d("BrandActivity", task.o() ? "Successful" : "Failed");
    }
}
