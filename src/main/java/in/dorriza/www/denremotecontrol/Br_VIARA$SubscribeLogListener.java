package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

    /**
     * Only logs under "BrandActivity": "Successful" when o() is true, otherwise "Failed".
     */
    public final class Br_VIARA$SubscribeLogListener implements d_2<Void> {
        @Override
        public final void a(i_2<Void> task) {
            String topicValue = task.o() ? "Successful" : "Failed";
            Log.d("BrandActivity", topicValue);
        }
    }
