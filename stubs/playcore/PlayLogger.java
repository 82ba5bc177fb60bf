// Stand-in for Play Core's internal logger, renamed: messages go to the "PlayCore" log tag with the logger's prefix.
package playcore;

import android.util.Log;

import java.util.Locale;

public class PlayLogger {

    public final String prefix;

    public PlayLogger(String tag) {
        this.prefix = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    public static String format(String prefix, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix + " : " + message;
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
