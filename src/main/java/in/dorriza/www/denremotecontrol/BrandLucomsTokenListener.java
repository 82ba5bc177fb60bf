package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class BrandLucomsTokenListener implements d_2<Void> {
    @Override
    public void a(i_2<Void> task) {
        // This only logs the outcome under BrandActivity, and a failure is not retried.
        Log.d("BrandActivity", task.o() ? "Successful" : "Failed");
    }
}
