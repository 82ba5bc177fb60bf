// Stand-in: Play Core's update client under another name (create, fetchUpdateInfo = getAppUpdateInfo).
package updates;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class UpdateChecker extends AppUpdateManager {

    public UpdateChecker(Context context) {
        super(context);
    }

    public static UpdateChecker create(Context context) {
        return new UpdateChecker(context);
    }

    public TaskImpl<appupdate.a_2> fetchUpdateInfo() {
        return getAppUpdateInfo();
    }
}
