// Stand-in for the failure listener the launcher attaches to its startup read: logs the failure.
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class TaskFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("TaskFailureListener", "Task failed", e);
    }
}
