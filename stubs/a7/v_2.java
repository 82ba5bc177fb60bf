// Stand-in: obfuscated name of Play Core's update client and its factory method (k = create, a = getAppUpdateInfo).
package a7;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import tasks.TaskImpl;

public class v_2 extends AppUpdateManager {

    public v_2(Context context) {
        super(context);
    }

    public static v_2 k(Context context) {
        return new v_2(context);
    }

    public TaskImpl<appupdate.a_2> a() {
        return getAppUpdateInfo();
    }
}
