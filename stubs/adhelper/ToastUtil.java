// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastUtil: show/showToast(host, resId, context,
// duration) shows the host's string resId as a toast; concat/buildStoreUrl/d/join(prefix, text) joins two strings;
// concatDecoded(key, builder, text) appends the hidden string and text. The toast and share parts point at
// util.ToastHelper.
package adhelper;

import android.content.Context;
import android.widget.Toast;

import strings.StringDecoder;

public final class ToastUtil {
    public static Toast show(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    public static String buildStoreUrl(String prefix, String text) {
        return prefix + text;
    }

    public static String d(String prefix, String text) {
        return prefix + text;
    }

    public static String join(String prefix, String text) {
        return prefix + text;
    }

    public static String concatDecoded(long key, StringBuilder builder, String text) {
        return builder.append(StringDecoder.decode(key)).append(text).toString();
    }
}
