package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class BrandExtraTopicListener implements d_2<Void> {
    @Override
    public final void a(i_2<Void> task) {
        // Logs only. The BrandActivity tag is shared by every brand screen's listener.
        String msg = !task.o() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
