// Stand-in: Play Core's update client under another name (getInstance = create, requestInfo = getAppUpdateInfo).
package update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class UpdateManager extends AppUpdateManager {

    public UpdateManager(Context context) {
        super(context);
    }

    public static UpdateManager getInstance(Context context) {
        return new UpdateManager(context);
    }

    public TaskImpl<appupdate.a_2> requestInfo() {
        return getAppUpdateInfo();
    }
}
