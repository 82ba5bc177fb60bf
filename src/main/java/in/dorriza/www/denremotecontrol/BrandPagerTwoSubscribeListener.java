package in.dorriza.www.denremotecontrol;

import android.util.Log;

import f7.d_2;
import f7.i_2;

        /**
         * Logs "Failed" when task.o() is false, else "Successful", under the BrandActivity tag.
         */
        public final class BrandPagerTwoSubscribeListener implements d_2<Void> {
        
        @Override
        public final void a(i_2<Void> task) {
            String msg = "Successful";
            if (!task.o()) {
                msg = "Failed";
            }
            Log.d("BrandActivity", msg);            
        }
    }
