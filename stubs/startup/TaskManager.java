// Stand-in: Play Core's update client under another name (from = create, start = getAppUpdateInfo).
package startup;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class TaskManager extends AppUpdateManager {

    public TaskManager(Context context) {
        super(context);
    }

    public static TaskManager from(Context context) {
        return new TaskManager(context);
    }

    public TaskImpl<appupdate.a_2> start() {
        return getAppUpdateInfo();
    }
}
