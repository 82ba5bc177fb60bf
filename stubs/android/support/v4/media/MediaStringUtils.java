// Stand-in for the share-text outline under the name MediaStringUtils.prepareShareText (util.ToastHelper.withType
// with the intent's type a hidden string). Its StringBuilder outlines are written back at their call sites.
package android.support.v4.media;

import android.content.Intent;

import strings.StringDecoder;

public class MediaStringUtils {
    protected MediaStringUtils() {
    }

    public static StringBuilder prepareShareText(long typeKey, Intent intent) {
        return util.ToastHelper.withType(intent, StringDecoder.decode(typeKey));
    }
}
