// Stand-in: Play Core's update client under another name (from = create, request = getAppUpdateInfo).
package startup;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class LaunchCheck extends AppUpdateManager {

    public LaunchCheck(Context context) {
        super(context);
    }

    public static LaunchCheck from(Context context) {
        return new LaunchCheck(context);
    }

    public TaskImpl<appupdate.a_2> request() {
        return getAppUpdateInfo();
    }
}
