// Stand-in for an R8-outlined helper of the app under the name helpers.ToastHelper: showToast(host, resId, context,
// duration) shows the host's string resId as a toast;
// withType/beginShare/c/newBuilderWithType/prepareShare/setTypeAndCreateBuilder/startShareText/typedTextBuilder(intent,
// type) sets the share intent's type and starts its text. The toast and share parts point at util.ToastHelper.
package helpers;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class ToastHelper {
    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static StringBuilder withType(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder beginShare(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder c(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder newBuilderWithType(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder prepareShare(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder setTypeAndCreateBuilder(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder startShareText(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder typedTextBuilder(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }
}
