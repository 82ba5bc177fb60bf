// Stand-in for an R8-outlined helper of the app under the name adhelper.ToastUtil: concatDecoded(key, builder, text)
// appends the hidden string and text. (Its toast and concatenation outlines are written back at the call sites.)
package adhelper;

import strings.StringDecoder;

public class ToastUtil {
    public static String concatDecoded(long key, StringBuilder builder, String text) {
        return builder.append(StringDecoder.decode(key)).append(text).toString();
    }
}
