// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastHelper: split(key, text) splits text on
// the hidden delimiter. (Its toast outlines are written back at the call sites.)
package adhelper;

import java.util.Arrays;
import java.util.List;

import strings.StringDecoder;

public final class ToastHelper {
    public static List<String> split(long key, String text) {
        return Arrays.asList(text.split(StringDecoder.decode(key)));
    }
}
