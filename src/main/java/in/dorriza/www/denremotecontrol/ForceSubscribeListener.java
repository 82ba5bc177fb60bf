package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs "Successful" or "Failed" under tag BrandActivity, chosen by task.o().
 */
public final class ForceSubscribeListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        Log.d("BrandActivity", task.o() ? "Successful" : "Failed");
    }
}
