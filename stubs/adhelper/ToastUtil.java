// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastUtil: show/showToast(host, resId, context,
// duration) shows the host's string resId as a toast; concat/buildStoreUrl/d/join(prefix, text) joins two strings;
// concatDecoded(key, builder, text) appends the hidden string and text. It extends common.ToastUtils (util.ToastHelper
// plus showToast) and adds the spellings that one lacks.
package adhelper;

import strings.StringDecoder;

public class ToastUtil extends common.ToastUtils {
    public static String concat(String prefix, String text) {
        return StringHelper.concat(prefix, text);
    }

    public static String buildStoreUrl(String prefix, String text) {
        return concat(prefix, text);
    }

    public static String d(String prefix, String text) {
        return concat(prefix, text);
    }

    public static String join(String prefix, String text) {
        return concat(prefix, text);
    }

    public static String concatDecoded(long key, StringBuilder builder, String text) {
        return builder.append(StringDecoder.decode(key)).append(text).toString();
    }
}
