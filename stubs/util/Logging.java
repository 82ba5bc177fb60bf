// Stand-in for in-app messaging's Logging under another name: log = a debug message.
package util;

public final class Logging {

    public static void log(String message) {
        android.util.Log.d("FIAM.Headless", message);
    }
}
