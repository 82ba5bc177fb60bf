package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class ChallengerSubscribeCallback implements d_2<Void>
{
    @Override
    public final void a(i_2<Void> task)
    {
        // Only logs the outcome under tag BrandActivity, with nothing else done.
        String msg = !task.o() ? "Failed" : "Successful";
        Log.d("BrandActivity", msg);
    }
}
