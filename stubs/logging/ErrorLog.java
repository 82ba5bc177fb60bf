// Stand-in for the ads SDK's error log: writes the message and cause to the Android log.
package logging;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
