package in.dorriza.www.denremotecontrol;

import android.util.Log;

import strings.StringDecoder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Picks one of two decoded messages depending on isSuccessful(). The result reaches only the debug log.
 */
public final class TokenLogListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        String msg = StringDecoder.a(-220427032872556L);
        if (!task.isSuccessful()) {
            msg = StringDecoder.a(-220474277512812L);
        }
        Log.d(StringDecoder.a(-220504342283884L), msg);
    }
}
