// Stand-in for in-app messaging's logging helper (obfuscated name): g = log a debug message.
package a7;

import android.util.Log;

public class d_2 {

    public static void g(String message) {
        Log.d("FIAM.Headless", message);
    }
}
