// Stand-in for an R8-outlined helper of the app under the name util.ToastHelper, the one the other toast helper names
// point at: show(host, resId, context, duration) shows the host's string resId as a toast; withType(intent, type) sets
// the share intent's type and starts its text. Toast helper names that share its spellings extend it; the rest call it.
package util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ToastHelper {
    public static Toast show(Context host, int resId, Context context, int duration) {
        Toast toast = Toast.makeText(context, host.getString(resId), duration);
        toast.show();
        return toast;
    }

    public static StringBuilder withType(Intent intent, String type) {
        intent.setType(type);
        return new StringBuilder();
    }

    public static StringBuilder c(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder newShareText(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder prepareShareText(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder setTypeAndCreateBuilder(Intent intent, String type) {
        return withType(intent, type);
    }
}
