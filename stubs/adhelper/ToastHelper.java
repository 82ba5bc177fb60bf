// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastHelper: show/showToast(host, resId,
// context, duration) shows the host's string resId as a toast; split(key, text) splits text on the hidden delimiter.
// It extends common.ToastUtils (util.ToastHelper plus showToast) and adds the spellings that one lacks.
package adhelper;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public final class ToastHelper extends common.ToastUtils {
    public static List<String> split(long key, String text) {
        return Arrays.asList(text.split(StringDecoder.decode(key)));
    }
}
