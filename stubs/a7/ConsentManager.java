// Stand-in: Play Core's update client under another name (getInstance = create, requestInfo = getAppUpdateInfo).
package a7;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class ConsentManager extends AppUpdateManager {

    public ConsentManager(Context context) {
        super(context);
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context);
    }

    public TaskImpl<appupdate.a_2> requestInfo() {
        return getAppUpdateInfo();
    }
}
