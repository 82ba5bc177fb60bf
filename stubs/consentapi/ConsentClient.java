// Stand-in: Play Core's update client under another name (getInstance = create, fetch = getAppUpdateInfo).
package consentapi;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class ConsentClient extends AppUpdateManager {

    public ConsentClient(Context context) {
        super(context);
    }

    public static ConsentClient getInstance(Context context) {
        return new ConsentClient(context);
    }

    public TaskImpl<appupdate.a_2> fetch() {
        return getAppUpdateInfo();
    }
}
