package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Logs the "activeuser" subscription outcome under "BrandActivity"; failure is only logged.
 */
public final class BrandDualTabSubscribeListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        final String msg = task.o() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
