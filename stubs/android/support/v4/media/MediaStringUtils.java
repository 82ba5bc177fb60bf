// Stand-in alias for the R8 outline c_2.h (new StringBuilder(s)) under other names, and the share-text outline
// (sets the intent's type to a hidden string, then starts an empty builder).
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
        intent.setType(StringDecoder.decode(typeKey));
        return new StringBuilder();
    }
}
