// Stand-in for an R8-outlined helper of the app under the name a2.n_2: e(host, resId, context, duration) shows the
// host's string resId as a toast; c(intent, type) sets the share intent's type and starts its text. The toast and share
// parts point at util.ToastHelper.
package a2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class n_2 {
    public static Toast e(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static StringBuilder c(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }
}
