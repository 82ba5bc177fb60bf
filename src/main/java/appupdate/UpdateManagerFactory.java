// Named by the code, absent from the first commit: the in-app update client under this package's name (create;
// requestUpdateInfo and getUpdateInfo = getAppUpdateInfo).
package appupdate;

import android.content.Context;

import tasks.TaskImpl;

public class UpdateManagerFactory extends com.google.android.play.core.appupdate.AppUpdateManager {

    public UpdateManagerFactory(Context context) {
        super(context);
    }

    public static UpdateManagerFactory create(Context context) {
        return new UpdateManagerFactory(context);
    }

    public TaskImpl<a_2> requestUpdateInfo() {
        return getAppUpdateInfo();
    }

    public TaskImpl<a_2> getUpdateInfo() {
        return getAppUpdateInfo();
    }
}
