// Stand-in: Play Core's update client under another name (create, request = getAppUpdateInfo).
package checks;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class CheckClient extends AppUpdateManager {

    public CheckClient(Context context) {
        super(context);
    }

    public static CheckClient create(Context context) {
        return new CheckClient(context);
    }

    public TaskImpl<appupdate.a_2> request() {
        return getAppUpdateInfo();
    }
}
