// Stand-in alias for the R8 outline c_2.h (new StringBuilder(s)) under other names, and the share-text outline
// (util.ToastHelper.withType with the intent's type a hidden string).
package android.support.v4.media;

import android.content.Intent;

import strings.StringDecoder;

public class MediaStringUtils extends c_2 {
    protected MediaStringUtils() {
    }

    public static StringBuilder toStringBuilder(String s) {
        return h(s);
    }

    public static StringBuilder builderOf(String s) {
        return h(s);
    }

    public static StringBuilder fromString(String s) {
        return h(s);
    }

    public static StringBuilder prepareShareText(long typeKey, Intent intent) {
        return util.ToastHelper.withType(intent, StringDecoder.decode(typeKey));
    }
}
