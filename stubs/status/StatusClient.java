// Stand-in: Play Core's update client under another name (create/getInstance = create, requestStatus/fetch = getAppUpdateInfo).
package status;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class StatusClient extends AppUpdateManager {

    public StatusClient(Context context) {
        super(context);
    }

    public static StatusClient create(Context context) {
        return new StatusClient(context);
    }

    public static StatusClient getInstance(Context context) {
        return new StatusClient(context);
    }

    public TaskImpl<appupdate.a_2> requestStatus() {
        return getAppUpdateInfo();
    }

    public TaskImpl<appupdate.a_2> fetch() {
        return getAppUpdateInfo();
    }
}
