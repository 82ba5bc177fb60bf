package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class BrandMainTopicListener implements d_2<Void> {

    @Override
    public final void a(i_2<Void> task) {
        // This only logs the outcome under the tag "BrandActivity"; nothing else reacts to it.
        Log.d("BrandActivity", !task.o() ? "Failed" : "Successful");
    }
}
