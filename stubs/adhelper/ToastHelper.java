// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastHelper: show/showToast(host, resId,
// context, duration) shows the host's string resId as a toast; split(key, text) splits text on the hidden delimiter.
// The toast and share parts point at util.ToastHelper.
package adhelper;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public final class ToastHelper {
    public static Toast show(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static Toast showToast(Context host, int resId, Context context, int duration) {
        return util.ToastHelper.show(host, resId, context, duration);
    }

    public static List<String> split(long key, String text) {
        return Arrays.asList(text.split(StringDecoder.decode(key)));
    }
}
