package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Only logs: "Successful" when task.o() is true, otherwise "Failed", under the tag
 * "BrandActivity".
 */
public final class TopicSubscribeListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        String msg = !task.o() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
