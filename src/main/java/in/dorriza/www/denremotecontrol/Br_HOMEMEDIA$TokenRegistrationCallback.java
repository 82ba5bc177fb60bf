package in.dorriza.www.denremotecontrol;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs "Successful" or "Failed" under tag BrandActivity, chosen by task.isSuccessful().
 */
public final class Br_HOMEMEDIA$TokenRegistrationCallback implements OnCompleteListener<Void> {
   @Override
   public void onComplete(Task<Void> task) {
      Log.d("BrandActivity", task.isSuccessful()?"Successful":"Failed");
   }
}
