package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

import rootutil.RootLog;
import rootutil.RootPaths;

/**
 * The package and binary parts of the root checks.
 */
public class RootChecker {

    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    // True when any of the packages is installed.
    public boolean isAnyPackageInstalled(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                RootLog.info(packageName + " ROOT management app detected!");
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    // True when the binary is in any of the su folders.
    public static boolean checkForBinary(String filename) {
        for (String path : RootPaths.suPaths()) {
            if (new File(path, filename).exists()) {
                RootLog.info(path + filename + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
