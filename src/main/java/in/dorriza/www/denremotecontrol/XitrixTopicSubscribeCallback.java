package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

public final class XitrixTopicSubscribeCallback implements d_2<Void>
{

    public XitrixTopicSubscribeCallback()
    {

    }


    /**
     * Logs "Successful" if task.o() is true, else "Failed", under tag BrandActivity.
     */
    @Override
    public final void a(i_2<Void> task)
    {
        String msg = "Successful";
        if (!task.o()) {
            msg = "Failed";
        }
        Log.d("BrandActivity", msg);
    }

}
