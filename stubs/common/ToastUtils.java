// Stand-in for an R8-outlined helper of the app under the name common.ToastUtils: showToast(host, resId, context,
// duration) shows the host's string resId as a toast. It extends util.ToastHelper and adds that spelling; the other
// toast helper names that spell it showToast extend this one.
package common;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils extends util.ToastHelper {
    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return show(host, resId, context, duration);
    }
}
