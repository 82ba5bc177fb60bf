package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class BrandOneTokenListener implements d_2<Void> {

    @Override
    public final void a(final i_2<Void> task) {
        // This logs the outcome only; a failed task is not retried.
        final String message = task.o() ? "Successful" : "Failed";
        Log.d("BrandActivity", message);
    }
}
