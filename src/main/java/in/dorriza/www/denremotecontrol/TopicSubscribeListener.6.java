package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

// TopicSubscribeListener - Setup listener callback to get notification when subscribe status
// successful or not
final class TopicSubscribeListener implements d_2<Void> {
    @Override
    public void a(i_2<Void> task) {
        String msg = "Successful";
        // The message becomes "Failed" whenever task.o() is false; the outcome is only logged,
        // never acted on.
        if (!task.o()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }
}
