// Stand-in: Play Core's update client under another name (create, request = getAppUpdateInfo).
package startup;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class StartupCheck extends AppUpdateManager {

    public StartupCheck(Context context) {
        super(context);
    }

    public static StartupCheck create(Context context) {
        return new StartupCheck(context);
    }

    public TaskImpl<appupdate.a_2> request() {
        return getAppUpdateInfo();
    }
}
