package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

/**
 * Only logs the topic subscription outcome under tag BrandActivity; nothing retries.
 */
public final class HarmontecSubscribeListener
        implements d_2<Void>
{

    @Override
    public final void a(i_2<Void> task)
    {
        String msg = task.o() ? "Successful" : "Failed";
        Log.d("BrandActivity", msg);
    }
}
