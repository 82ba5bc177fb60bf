package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class TopicSubscribeListener implements d_2<Void>
{
    private static String TAG = "BrandActivity";
    @Override
    public final void a(i_2<Void> task)
    {
        String msg = "Successful";
        // Only pass or fail is logged. When task.o() is false the log says "Failed" with no
        // detail.
        if (!task.o()) {
            msg = "Failed";
        }
        Log.d(TAG, msg);
    }
}
