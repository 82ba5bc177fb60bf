// Named by the code, absent from the first commit: the connection to the store's update service that AppUpdateManager,
// UpdateInfoRequest and InstallCallback use. No store service is bound in this build, so service stays null and
// requestUpdateInfo fails with -9 as its code says.
package appupdate;

import android.content.Context;
import android.os.Bundle;

import playcore.PlayLogger;
import playcore.UpdateService;

public final class AppUpdateService {

    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final UpdateService service;
    public final String callingPackage;

    public AppUpdateService(Context context) {
        this.service = null;
        this.callingPackage = context.getPackageName();
    }

    public static Bundle bundle(AppUpdateService manager, String packageName) {
        return new Bundle();
    }
}
