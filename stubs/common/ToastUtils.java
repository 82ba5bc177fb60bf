// Stand-in for an R8-outlined helper of the app under the name common.ToastUtils: showToast(host, resId, context,
// duration) shows the host's string resId as a toast. The toast and share parts point at util.ToastHelper.
package common;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }
}
