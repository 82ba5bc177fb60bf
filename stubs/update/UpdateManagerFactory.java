// Stand-in: Play Core's update client under another name (create, getUpdateInfo = getAppUpdateInfo).
package update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class UpdateManagerFactory extends AppUpdateManager {

    public UpdateManagerFactory(Context context) {
        super(context);
    }

    public static UpdateManagerFactory create(Context context) {
        return new UpdateManagerFactory(context);
    }

    public TaskImpl<appupdate.a_2> getUpdateInfo() {
        return getAppUpdateInfo();
    }
}
