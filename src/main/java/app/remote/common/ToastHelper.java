// Named by the code, absent from the first commit: an R8-outlined helper of the app under the name
// app.remote.common.ToastHelper: showToast(host, resId, context, duration) shows the host's string resId as a toast.
// The toast and share parts point at util.ToastHelper.
package app.remote.common;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }
}
