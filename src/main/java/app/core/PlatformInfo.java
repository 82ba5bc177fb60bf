// Missing from the first commit: the media library's platform facts (the device's API level).
package app.core;

import android.os.Build;

public final class PlatformInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
