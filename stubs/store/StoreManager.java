// Stand-in: Play Core's update client under another name (create, requestInfo = getAppUpdateInfo).
package store;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class StoreManager extends AppUpdateManager {

    public StoreManager(Context context) {
        super(context);
    }

    public static StoreManager create(Context context) {
        return new StoreManager(context);
    }

    public TaskImpl<appupdate.a_2> requestInfo() {
        return getAppUpdateInfo();
    }
}
